/*
 * Relays VPN status broadcasts onto the in-app message bus, choosing a router or plain VPN token
 * from the "isRouter" extra.
 */
package com.app.vk.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.vk.eums.VPNStatus;

import me.goldze.mvvmhabit.bus.Messenger;

//将VPN状态广播转发到消息总线
public class VpnStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a "vpnstatus" extra the status defaults to the accelerating code.
        Integer vpnStatus = intent.getIntExtra("vpnstatus", VPNStatus.ACC_ING.getCode());
        boolean  isRouter = intent.getBooleanExtra("isRouter", false);
        String messageToken = "message_refresh_vpn_status";
        if (isRouter) {
            messageToken = "message_refresh_router_vpn_status";
        }
        // The token decides which subscribers receive the status, so router and device status stay
        // apart.
        Messenger.getDefault().send(vpnStatus, messageToken);

    }

}
