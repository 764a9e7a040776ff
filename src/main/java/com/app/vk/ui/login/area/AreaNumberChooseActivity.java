/*
 * Hosts the area-code picker screen. It binds activity_area_number_choose to an
 * AreaNumberChooseViewModel created through AppViewModelFactory, sets the toolbar title and asks
 * the view model to load the full area-code list during data setup. Its only view-side reaction is
 * to empty the search text view whenever the view model fires clearSearchContent.
 */
package com.app.vk.ui.login.area;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityAreaNumberChooseBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AreaNumberChooseActivity extends BaseActivity<ActivityAreaNumberChooseBinding, AreaNumberChooseViewModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("选择区号");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.GetAreaNumberAllList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.clearSearchContent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.searchTextView.setText("");
            }
        });
    }

    @Override
    public AreaNumberChooseViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AreaNumberChooseViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_area_number_choose;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
