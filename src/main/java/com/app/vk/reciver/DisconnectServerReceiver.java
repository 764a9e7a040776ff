/*
 * On a disconnect broadcast, shows the optional message as a toast, tears down the VPN connection
 * and asks listeners on the message bus to refresh user info.
 */
package com.app.vk.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.goldze.mvvmhabit.bus.Messenger;

//断开服务器连接
public class DisconnectServerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        LogUtils.i("receive disconnect broadcast");
        String msg = intent.getStringExtra("msg");
        // The "msg" extra is optional; a missing or empty one skips the toast.
        if (!ObjectUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        AppUtil.disconnectVpnServer(context);
        // Sent with no payload; only the token tells subscribers to reload user info.
        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");

    }

}
