package com.app.vk.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.Const;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * In-app browser page: toolbar title, and closing when a payment reports success.
 */
public class WebViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The registration is removed in BaseViewModel.onCleared, so a finish message sent after this
     * view model is cleared no longer reaches it.
     */
    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // 关闭网页: sent by WXPayEntryActivity after a successful payment.
        Messenger.getDefault().register(this, Const.MESSAGE_FINISH_WEB, this::finish);
    }
}
