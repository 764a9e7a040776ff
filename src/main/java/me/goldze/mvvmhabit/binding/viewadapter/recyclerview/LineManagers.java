package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of item decorations for the "lineManager" binding. Sizes are in dp.
 */
public class LineManagers {
    /**
     * Protected, so callers use the static factories while subclasses can still add their own.
     */
    protected LineManagers() {
    }

    /**
     * Called once per binding with the target list. The decoration it returns is added to that
     * list.
     */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Horizontal lines: a gap of the given size between stacked rows (and at the sides), for a
     * vertical list.
     */
    public static LineManagerFactory horizontal(final int space) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // A new decoration on every call, so each list gets its own instance.
                return new SpacesItemDecoration(space);
            }
        };
    }

    /**
     * Vertical lines: a gap of the given size to the right of each item, for columns side by side.
     */
    public static LineManagerFactory vertical(final int space) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new VertialSpacesItemDecoration(space);
            }
        };
    }
}
