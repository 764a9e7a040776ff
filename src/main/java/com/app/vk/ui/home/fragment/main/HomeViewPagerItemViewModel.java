/*
 * Wraps a HomeFragmentModel as the parent of a list item view model, adding nothing else.
 */
package com.app.vk.ui.home.fragment.main;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeViewPagerItemViewModel extends ItemViewModel<HomeFragmentModel> {

    public HomeViewPagerItemViewModel(HomeFragmentModel viewModel) {
        super(viewModel);
    }
}
