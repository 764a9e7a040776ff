/*
 * Runs the VPN as a service: start commands launch a connection runnable on its own thread, and
 * stop commands shut it down and stop the service. Status changes go through
 * setVpnStatusAndSendBroadCast, which updates stored session and game data in the background and
 * then broadcasts the code to VpnStatusReceiver. A SUCCESS status starts daemon ping and report
 * threads once; the stop methods clear them so they can be started again. A handler turns string
 * resource IDs into the foreground notification text.
 */
package com.app.vk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.app.vk.R;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.service.thread.AccUpdateReportRunable;
import com.app.vk.service.thread.PingRunable;
import com.app.vk.service.thread.VkConnectRunable;
import com.app.vk.service.thread.VkRunable;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicReference;

public class VkVpnService extends VpnService implements Handler.Callback {

    private PendingIntent mConfigureIntent;
    /**
     * Holds the active connection runnable so a newer one can shut down the older one and
     * disconnect can reach it.
     */
    public final AtomicReference<VkRunable> mRunableThread = new AtomicReference<>();
    /**
     * Holds the thread running the current runnable so it can be interrupted when replaced.
     */
    public final AtomicReference<Thread> vkCurrentThread = new AtomicReference<>();
    private Handler mHandler;
    /**
     * String resource IDs that double as handler message codes; handleMessage passes them straight
     * to getString.
     */
    private final int connect = R.string.connecting;
    private final int disconnected = R.string.disconnecting;
    public static final String ACTION_CONNECT = "com.app.vk.vpn.START";
    public static final String ACTION_DISCONNECT = "com.app.vk.vpn.STOP";
    private PingRunable pingRunable;
    private volatile Thread pingThread;
    private AccUpdateReportRunable accUpdateReportRunable;
    private Thread accUpdateReportThread;
    /**
     * Set in onDestroy and public so other code holding this service can see it is gone.
     */
    public boolean isDestoryed = false;


    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is only used to show messages.
        if (mHandler == null) {
            // Handler(Callback) binds to the looper of the calling thread; onCreate runs on the
            // main thread, so handleMessage runs there.
            mHandler = new Handler(this);
        }
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used; older
        // releases keep FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= 31){
            mConfigureIntent = PendingIntent.getActivity(this,0,new Intent(this, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        }else {
            mConfigureIntent = PendingIntent.getActivity(this,0,new Intent(this, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }



    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, such as a restart by the system, or any other action is treated as a
        // connect request.
        if (intent != null && ACTION_DISCONNECT.equals(intent.getAction())){
            disconnect();
        }else{
            connect();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The old runnable is shut down before the new thread exists, then the old thread is
     * interrupted as the new one is stored, so only one connection runs.
     */
    public void startConnection(final VkRunable connection) {
        // Replace any existing connecting thread with the  new one.
        setConnection(connection);
        final Thread mConnectingThread = new Thread(() -> {

            try {
                // Gives the replaced connection half a second to wind down; an interrupt here is
                // only printed and run() still follows.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connection.run();
        }, "VkVpnThread");
        setConnectionThread(mConnectingThread);
        mConnectingThread.start();
    }

    /**
     * Synchronized and guarded by null checks, so repeated SUCCESS statuses start each thread at
     * most once until the matching stop method clears its fields.
     */
    public synchronized void initReportThread (){
        if (pingThread == null){
            this.pingRunable = new PingRunable(this);
            this.pingThread = new Thread(pingRunable);
            this.pingThread.setDaemon(true);
            this.pingThread.start();
        }

        if (accUpdateReportRunable == null){
            accUpdateReportRunable = new AccUpdateReportRunable(this);
            this.accUpdateReportThread = new Thread(accUpdateReportRunable);
            this.accUpdateReportThread.setDaemon(true);
            this.accUpdateReportThread.start();
        }
    }

    private void setConnection(final VkRunable connection) {
        final VkRunable oldConnection = mRunableThread.getAndSet(connection);
        if (oldConnection != null) {
            oldConnection.shutDown();
        }
    }

    private void setConnectionThread(final Thread thread) {
        final Thread old = vkCurrentThread.getAndSet(thread);
        if (old != null) {
            old.interrupt();
        }
    }


    /**
     * Broadcasts the accelerating status first, then shows the connecting notification and starts
     * the connection.
     */
    public void connect() {
        setVpnStatusAndSendBroadCast(VPNStatus.ACC_ING.getCode());
        // 更新通知栏
        mHandler.sendEmptyMessage(connect);
        // 启动VpnCore运行线程
        startConnection(new VkConnectRunable(this));
    }

    /**
     * Blocks, polling every 100 ms, until VpnService.prepare returns null, meaning VPN permission
     * has been granted; call it off the main thread, since interrupts do not end the loop.
     */
    public void waitUntilPreapred() {
        // Wait until the service is prepared.
        while (prepare(this) != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * If no runnable is active, NO_INIT is broadcast directly; otherwise nothing here broadcasts a
     * status before the runnable's shutDown.
     */
    public void disconnect() {
        LogUtils.i("disconnect");
        mHandler.sendEmptyMessage(disconnected);
        //连接线程发送shutdown信号
        VkRunable runable = mRunableThread.get();
        if (runable != null) {
            runable.shutDown();
        }else{
            LogUtils.i("当前 VkConnectRunable 线程为空");
            setVpnStatusAndSendBroadCast(VPNStatus.NO_INIT.getCode());
        }
        // Cleared so a later disconnect does not shut down the same runnable twice.
        mRunableThread.set(null);
        stopForeground(true);
        // Stopping the service leads to onDestroy, which broadcasts STOP_SUCCESS and clears stored
        // session data.
        ServiceUtils.stopService(VkVpnService.class);

    }

    /**
     * Without a stored session nothing is written or broadcast, so status changes before a session
     * exists are dropped.
     */
    public void setVpnStatusAndSendBroadCast(Integer vpnStatus) {
        AccStartResponse accSeesion = LocalDataSourceImpl.getInstance().getAccSession();
        if (ObjectUtils.isEmpty(accSeesion)) {
            return;
        }
        // For device sessions the code must map to a VPNStatus; router codes pass here and are
        // checked against RouteVpnStatus in onSuccess.
        if (!accSeesion.getIsRouter() && ObjectUtils.isEmpty(VPNStatus.valueOf(vpnStatus))) {
            return;
        }
        if (vpnStatus == VPNStatus.SUCCESS.getCode()){
            initReportThread();
        }
        sendBroadCast(accSeesion.getId(), vpnStatus,accSeesion.getIsRouter());
    }

    /**
     * Stored data changes in the background first; the broadcast is sent only after that step
     * succeeds.
     */
    public void sendBroadCast(Integer gameId, Integer code, Boolean isRouter) {

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (isRouter != null && isRouter) {
                    // For a router session only STOP_SUCCESS touches storage, wiping node, game
                    // and session data; other router codes change nothing.
                    if (code == RouteVpnStatus.STOP_SUCCESS.getCode()) {
                        LocalDataSourceImpl.getInstance().delStrJsonNodeData();
                        LocalDataSourceImpl.getInstance().delStrJsonGameData();
                        LocalDataSourceImpl.getInstance().delAccSession();
                    }
                } else {
                    // A device stop wipes the same data and resets the game row to NO_INIT; any
                    // other code is written to the game row as it is.
                    if (code == VPNStatus.STOP_SUCCESS.getCode()) {
                        LocalDataSourceImpl.getInstance().delStrJsonNodeData();
                        LocalDataSourceImpl.getInstance().delStrJsonGameData();
                        LocalDataSourceImpl.getInstance().delAccSession();
                        VkDb.getInstance().gameDao().updateGameInfoVpnStatus(VPNStatus.NO_INIT.getCode(), gameId);
                    } else {
                        VkDb.getInstance().gameDao().updateGameInfoVpnStatus(code, gameId);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Router codes unknown to RouteVpnStatus are dropped, and nothing is broadcast.
                if (isRouter){
                    if (ObjectUtils.isEmpty(RouteVpnStatus.valueOf(code))){
                        return;
                    }
                }
                LogUtils.i((isRouter ? "Router" : "Vpn") + " sendBroadCast vpnStatus:" + (isRouter ? RouteVpnStatus.valueOf(code) : VPNStatus.valueOf(code)));
                Intent intent = new Intent();
                // VpnStatusReceiver reads these two extras, defaulting to accelerating and
                // not-router when absent.
                intent.putExtra("vpnstatus", code);
                intent.putExtra("isRouter", isRouter);
                intent.setAction(AppUtil.getBroadCastIntentFilterStr());
                sendBroadcast(intent);

            }
        });


    }

    @Override
    public boolean handleMessage(Message message) {

        // Only the connecting message updates the notification; disconnect removes it through
        // stopForeground.
        if (message.what != disconnected)
            updateForegroundNotification(message.what);
        return true;
    }

    @Override
    public void onRevoke() {
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("service ondestory");
        isDestoryed = true;
        //清空队列
        AccUpdateReportRunable.Queue.clear();
        setVpnStatusAndSendBroadCast(VPNStatus.STOP_SUCCESS.getCode());
    }

    /**
     * The destroy flag and the interrupt both go to the thread, and clearing the fields lets
     * initReportThread start a new pair later.
     */
    public void stopPingThread() {
        if (pingRunable != null) {
            pingRunable.destory = true;
        }
        if (pingThread != null) {
            pingThread.interrupt();
        }
        pingThread = null;
        pingRunable = null;
    }

    public void stopReportThread(){
        if (accUpdateReportRunable != null) {
            accUpdateReportRunable.destory = true;
        }
        if (accUpdateReportThread != null) {
            accUpdateReportThread.interrupt();
        }
        accUpdateReportRunable = null;
        accUpdateReportThread = null;
    }

    /**
     * Below Android O no notification is posted, so the service is not moved to the foreground
     * there.
     */
    private void updateForegroundNotification(final int message) {
        final String NOTIFICATION_CHANNEL_ID = getString(R.string.notificationId);
        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists has no effect, so calling this on every
            // update is allowed.
            mNotificationManager.createNotificationChannel(new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            Notification.Builder builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
            // The notification ID reuses the resource ID, so each update replaces the same
            // notification.
            startForeground(R.string.notificationId, builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(getString(message))
                    .setContentIntent(mConfigureIntent)
                    .build());
        }
    }
}
