/*
 * Adapts ItemTouchHelper to a callback interface. When canDrag is set, a long-press drag up or
 * down reports each step to onMove as adapter positions; when it is not set, no movement is
 * allowed. Swipe flags are zero and swiping is disabled, so this helper never reaches onSwiped or
 * onItemDelete.
 */
package com.app.vk.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag to reorder a vertical list. Rows are removed through their own swipe menu, so
 * this helper does not swipe.
 */
public class RecycleItemTouchHelper extends ItemTouchHelper.Callback {

    public interface ItemTouchHelperCallback {
        void onItemDelete(int position);

        void onMove(int fromPosition, int toPosition);
    }

    private final ItemTouchHelperCallback helperCallback;
    private final boolean canDrag;

    public RecycleItemTouchHelper(ItemTouchHelperCallback helperCallback, boolean canDrag) {
        this.helperCallback = helperCallback;
        this.canDrag = canDrag;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = canDrag ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted, so the callback has to move
        // the item in the adapter data and notify the adapter, or the rows and the data fall out
        // of step.
        helperCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        helperCallback.onItemDelete(viewHolder.getAdapterPosition());
    }
}
