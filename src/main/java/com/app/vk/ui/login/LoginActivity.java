/*
 * Hosts the login screen: it reads the login type and a bind flag from the launching intent,
 * copies them into LoginViewModel so it can set the button and hint texts, then focuses the
 * account field with the keyboard shown. It reacts to three view-model events: hiding the
 * keyboard, asking for phone-state permission before sending an SMS code, and closing every
 * activity other than HomeActivity once login finishes.
 */
package com.app.vk.ui.login;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    private int type;
    private boolean is_wechat_bind;

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to the phone-code login type when the intent carries no type.
        type = getIntent().getIntExtra("type", LoginViewModel.LOGINTYPE.PHONE.code);
        is_wechat_bind = getIntent().getBooleanExtra("is_wechat_bind", false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Both extras must be set before valideLoginView, which reads them to choose the texts.
        viewModel.type.set(type);
        viewModel.is_wechat_bind.set(is_wechat_bind);
        viewModel.setLeftBackVisible(View.VISIBLE);
        viewModel.setLeftBackTextVisible(View.GONE);
        viewModel.valideLoginView();
        binding.account.requestFocus();
        KeyboardUtils.showSoftInput(binding.account);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.hideKeyBoad.observe(this, o -> KeyboardUtils.hideSoftInput(this));
        // Sending a code needs READ_PHONE_STATE granted and a non-empty phone; AppUtil.geestVerify
        // must then pass before send_sms runs with toNextActivity true, which opens the code entry
        // page.
        viewModel.uc.requestReadPhoneStatusPermission.observe(this, o -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            String phone = viewModel.phone.get();
                            // Only emptiness is checked here; the length rules live in the view
                            // model's account text watcher.
                            if (TextUtils.isEmpty(phone)) {
                                ToastUtils.warn("请输入正确的手机号");
                                return;
                            }
                            AppUtil.geestVerify(this, geestResponse -> {
                                viewModel.send_sms(geestResponse, true);
                            });
                            KeyboardUtils.hideSoftInput(binding.account);
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort("权限被拒绝");
                        }
                    });

        });
        viewModel.uc.finish.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Leaves HomeActivity as the only open activity, which also closes this login
                // page.
                ActivityUtils.finishOtherActivities(HomeActivity.class);
            }
        });
    }


}
