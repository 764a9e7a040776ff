/*
 * Stand-in for cn.jpush.android.service.JCommonService (JiGuang JCore/JPush, not served by any
 * registry here): the service the app subclasses for the push SDK; no push SDK runs here, so it
 * is a plain service that nobody binds to.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
