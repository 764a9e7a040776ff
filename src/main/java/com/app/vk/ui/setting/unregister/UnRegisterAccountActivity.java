/*
 * Account screen titled for the phone number. It binds UnRegisterViewModel to its layout, so the
 * delete-account and change-mobile buttons run that view model's commands.
 */
package com.app.vk.ui.setting.unregister;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityUnRegisterAccountBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UnRegisterAccountActivity extends BaseActivity<ActivityUnRegisterAccountBinding, UnRegisterViewModel> {


    @Override
    public UnRegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(UnRegisterViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("手机号码");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_un_register_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
