/*
 * Hosts the notice screen. It binds activity_notice to a NoticeViewModel built through the app's
 * view model factory, sets the toolbar title, and starts the announcement fetch when the view is
 * set up.
 */
package com.app.vk.ui.notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityNoticeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {
    @Override
    public NoticeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(NoticeViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("公告信息");
        // The fetch appends rows without clearing the list first, so each call adds a full set of
        // rows after any existing ones.
        viewModel.fetchNoticeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
