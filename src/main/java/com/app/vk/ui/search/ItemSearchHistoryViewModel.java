/*
 * Holds one search history row whose only state is the observable searchName. The two-argument
 * constructor sets the name at creation, and the one-argument form leaves it unset.
 */
package com.app.vk.ui.search;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemSearchHistoryViewModel extends MultiItemViewModel<SearchViewModel> {
    public ObservableField<String> searchName = new ObservableField<>();
    public ItemSearchHistoryViewModel(@NonNull SearchViewModel viewModel) {
        super(viewModel);
    }

    public ItemSearchHistoryViewModel(@NonNull SearchViewModel viewModel, String name) {
        super(viewModel);
        searchName.set(name);
    }

}
