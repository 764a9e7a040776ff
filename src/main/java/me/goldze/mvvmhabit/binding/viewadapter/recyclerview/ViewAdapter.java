/*
 * Data-binding adapters that add a LineManagers item decoration to a RecyclerView and set its item
 * animator.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        if (lineManagerFactory != null) {
            // Each call adds another decoration instead of replacing one, so binding a factory
            // again stacks the gaps.
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }

    /**
     * A null animator turns item animations off.
     */
    @BindingAdapter("itemAnimator")
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }
}
