/*
 * Supplies the monitor screen's state on top of CommonGameViewModel. It forwards each delay sample
 * to the fragment's chart through uc.onDelayNotify and exposes the packet-loss text. It also
 * offers a router stop command that posts two Messenger messages.
 */
package com.app.vk.ui.gamedetail;

import android.app.Application;

import com.app.vk.data.DataRepository;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 游戏加速成功
 */
public class GameMonitorViewModel extends CommonGameViewModel {

    public GameMonitorViewModel(Application application) {
        super(application);
    }

    public GameMonitorViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand onRouterMonitorStopClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The pager is switched to index 0 before the stop request is sent.
            Messenger.getDefault().send(0, "message_change_viewpager_index");
            Messenger.getDefault().sendNoMsg("message_stop_accing_router_game");
        }
    });


    @Override
    protected void onDelayNotifyed(int delay, float lossPackage) {
        super.onDelayNotifyed(delay, lossPackage);
        uc.onDelayNotify.setValue(delay);
        // Shown as text with a trailing space, e.g. 0.5 becomes "0.5 ".
        this.lossPackage.set(lossPackage + " ");
    }
}
