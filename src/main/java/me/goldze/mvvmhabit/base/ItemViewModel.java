package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of a list item, with a reference to the view model of the page that holds the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    /**
     * This holds the page's view model so that an item's commands can call into it.
     */
    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
