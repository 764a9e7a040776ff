/*
 * Sets item offsets from two dp values converted to pixels at construction. Every item gets space
 * on left and top. Position 0 also keeps space at the bottom and gets no right gap, while later
 * positions get space on the right and bottomSpace below.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * RecyclerView的条目Decoration
 */
public class SpacesItemVertialDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    /**
     * Stays 0 with the one-argument constructor, so items after the first then get no bottom gap.
     */
    private int bottomSpace;

    public SpacesItemVertialDecoration(int space) {
        this.space = SizeUtils.dp2px(space);
    }

    public SpacesItemVertialDecoration(int bottomSpace, int space) {
        this.bottomSpace = SizeUtils.dp2px(bottomSpace);
        this.space = SizeUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.top = space;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.right = space;
            outRect.bottom = bottomSpace;
        }
    }


}
