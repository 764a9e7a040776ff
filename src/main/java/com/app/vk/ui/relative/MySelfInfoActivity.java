/*
 * Shows the user's own profile screen. On setup it reads the user info stored in the repository
 * and hands it to MySelfInfoViewModel, which fills the status and phone fields. If no info is
 * stored, the screen closes at once. The ID card button is hidden when the build flag
 * NeedIDCardVerify is off.
 */
package com.app.vk.ui.relative;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BuildConfig;
import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityMySelfInfoBinding;
import com.app.vk.entity.response.GetUserInfoBean;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MySelfInfoActivity extends BaseActivity<ActivityMySelfInfoBinding, MySelfInfoViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public void initData() {
        super.initData();
        //获取本地用户信息
        GetUserInfoBean getUserInfoBean = viewModel.model.getUserInfo();
        // With no stored user info there is nothing to show, so the activity finishes instead of
        // drawing empty fields.
        if (ObjectUtils.isEmpty(getUserInfoBean)) {
            finish();
        } else {
            // Kept on the view model because accountVerifyClickCommand reads isAdult from this
            // field when tapped.
            viewModel.getUserInfoBean = getUserInfoBean;
            viewModel.initSelInfoView(getUserInfoBean);
        }
    }

    @Override
    public MySelfInfoViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MySelfInfoViewModel.class);
    }

    @Override
    public void initView() {
        // This is a build-time flag. When it is off, the ID card entry is set to GONE, so it takes
        // no space in the layout.
        if (!BuildConfig.NeedIDCardVerify) {
            findViewById(R.id.idcard_btn).setVisibility(View.GONE);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_self_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
