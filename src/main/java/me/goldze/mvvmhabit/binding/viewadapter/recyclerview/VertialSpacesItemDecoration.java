/*
 * Adds a right-hand gap to every RecyclerView item, converting the given dp to pixels once in the
 * constructor, and leaves the other sides untouched.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * RecyclerView的条目Decoration
 */
public class VertialSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public VertialSpacesItemDecoration(int space) {
        this.space = SizeUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }


}
