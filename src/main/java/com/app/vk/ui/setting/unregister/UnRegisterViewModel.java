/*
 * Commands behind the account screen. Each one reads the stored user info, stops quietly when no
 * user is stored, and otherwise opens WebActivity at a web page that receives the user's phone
 * number as the mobile query parameter. One page deletes the account and the other changes the
 * phone number. No title extra is passed, unlike the settings links.
 */
package com.app.vk.ui.setting.unregister;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UnRegisterViewModel extends ToolbarViewModel<DataRepository> {

    public BindingCommand unregisterClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            GetUserInfoBean userInfo = model.getUserInfo();
            // Returning early keeps getMobile from being called when no user is logged in.
            if (ObjectUtils.isEmpty(userInfo)) return;
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.speedbox.example/m/h5/delAccount/?mobile=" + userInfo.getMobile());
            startActivity(WebActivity.class,bundle);
        }
    });

    public BindingCommand changeMobileClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            GetUserInfoBean userInfo = model.getUserInfo();
            if (ObjectUtils.isEmpty(userInfo)) return;
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.speedbox.example/m/h5/chgMobile/?mobile=" + userInfo.getMobile());
            startActivity(WebActivity.class,bundle);
        }
    });

    /**
     * This constructor passes only the application, so it does not hand a repository to the
     * superclass.
     */
    public UnRegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public UnRegisterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }



}
