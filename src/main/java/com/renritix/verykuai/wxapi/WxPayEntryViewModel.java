/*
 * Extends LoginViewModel unchanged and serves as the view model created for WXPayEntryActivity.
 */
package com.renritix.verykuai.wxapi;

import android.app.Application;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.login.LoginViewModel;

public class WxPayEntryViewModel extends LoginViewModel {

    public WxPayEntryViewModel(Application application, DataRepository model) {
        super(application, model);
    }

}
