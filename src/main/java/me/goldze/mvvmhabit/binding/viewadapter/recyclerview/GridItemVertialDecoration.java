/*
 * Adds spacing around RecyclerView items, converting space from dp to pixels once while using
 * gridSize as raw pixels for the bottom gap.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * RecyclerView的条目Decoration
 */
public class GridItemVertialDecoration extends RecyclerView.ItemDecoration {
    private final int gridSize;
    private final int space;

    public GridItemVertialDecoration(int gridSize, int space) {
        super();
        this.gridSize = gridSize;
        this.space = SizeUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        // Only even adapter positions get a right gap, e.g. 0 and 2 do but 1 and 3 do not; an
        // unbound view reports -1, and -1 % 2 is -1, so it gets none.
        if (parent.getChildAdapterPosition(view) % 2 == 0)
            outRect.right = space;
        outRect.bottom = gridSize;
    }


}
