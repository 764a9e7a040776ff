/*
 * Gives every item a dp-based gap on left, right and bottom, and gives a top gap only to the first
 * adapter position, so stacked items share one gap between them.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = SizeUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // A view with no adapter position reports -1 and gets no top gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
