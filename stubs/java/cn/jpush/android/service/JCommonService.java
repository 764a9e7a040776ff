/*
 * Stand-in for cn.jpush.android.service.JCommonService (JiGuang JCore/JPush, a push service that
 * cannot run here): the service the app subclasses for the push SDK; it is a plain service that
 * nobody binds to.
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
