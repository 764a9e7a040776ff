/*
 * Starts an acceleration session for VkVpnService. It reads the stored session, node and game
 * rules, starts the native tunnel on a local port from AppUtil.getNum(40000, 50000), then
 * establishes the Android VPN interface. In phone mode (mIsHost 0), one thread runs TunnelProxyJni
 * over the VPN descriptor and another records acceleration seconds in the database. In router mode
 * (mIsHost 1), an HTTP proxy and a host tunnel are started, and a thread polls CHostHttp until the
 * native check reports a connection. shutDown() stops the native parts in the background, then on
 * the main thread closes the interface and interrupts the helper threads.
 */
package com.app.vk.service.thread;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.vk.app.AppApplication;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GameZoneResponse;
import com.app.vk.eums.AccelerationMode;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.ThreadStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.service.VkVpnService;
import com.app.vk.tcpip.CommonMethods;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.ProxyConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.proxy.sdk.CHostHttp;
import com.proxy.sdk.CProxyHost;
import com.proxy.sdk.CProxyTunnel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.proxy.tunproxy.TunnelProxyJni;

public class VkConnectRunable implements VkRunable {
    private final VkVpnService vkVpnService;

    /**
     * Set to START_LOOP before TunnelProxyJni.start is called and to FINISH_LOOP after it returns
     * or throws; shutDown waits on this value.
     */
    private final AtomicInteger threadStatus = new AtomicInteger(ThreadStatus.IDIL.getCode());
    /**
     * Assigned in establishVPN and read by the tunnel thread, so establishVPN must run before that
     * thread starts.
     */
    private ProxyConfig.IPAddress ipAddress;
    /**
     * The VPN interface descriptor: its fd is handed to TunnelProxyJni, and shutDown closes it.
     */
    private ParcelFileDescriptor pf;
    /**
     * Set only in shutDown's onPostExecute; it ends the loops of both helper threads.
     */
    private boolean stopThread = false;
    private Thread checkThreadRunging;
    private Thread updateAccInfoThread;

    /**
     * Seconds of acceleration, written to the database once a second and reset to 0 there when the
     * loop stops.
     */
    private int vpnAccTime = 0;

    private LocalDataSourceImpl localDataSource;

    /**
     * 1 when the session is a router session; it chooses the branches in run, establishVPN and
     * shutDown.
     */
    private int mIsHost;

    public VkConnectRunable(VkVpnService vkVpnService) {
        this.vkVpnService = vkVpnService;
    }

    @Override
    public void run() {
        try {
            vkVpnService.waitUntilPreapred();

            localDataSource = LocalDataSourceImpl.getInstance();
            if (localDataSource == null) {
                setVpnStatusAndSendBroadCast(VPNStatus.FAIL.getCode());
                return;
            }
            AccStartResponse accStartResponse = LocalDataSourceImpl.getInstance().getAccSession();
            String nodeData = LocalDataSourceImpl.getInstance().getStrJsonNodeData();

            LogUtils.i("nodeData:" + nodeData);
            // A missing node or session ends the start with a toast and a FAIL status.
            if (ObjectUtils.isEmpty(nodeData) || accStartResponse == null) {
                ToastUtils.showShort("加速配置错误");

                setVpnStatusAndSendBroadCast(VPNStatus.FAIL.getCode());
                return;
            }
            String gameData = LocalDataSourceImpl.getInstance().getStrJsonGameData();
            mIsHost = accStartResponse.getIsRouter() ? 1 : 0;

            // The native tunnel listens on this port, the router proxy is given it, and the phone
            // tunnel reaches it as the SOCKS address.
            int socketPort = AppUtil.getNum(40000, 50000);

            int customPort = 8088;
            if (mIsHost == 1) {
                String strType = "wifi";
                int routerSegmentIndex = LocalDataSourceImpl.getInstance().getRouterSegmentIndex();
                // In hotspot mode, an empty type string is passed to the proxy instead of "wifi".
                if (routerSegmentIndex == AccelerationMode.HOT.getCode()) {
                    strType = "";
                }
                LogUtils.i("strType :" + strType);
                // The port the native proxy returns replaces the default 8088 and is later given
                // to the host tunnel and saved.
                customPort = CHostHttp.VKStartHttpProxyjni(8088, socketPort, strType, NetworkUtils.getIpAddressByWifi());
            }

            //开启vpn隧道通行

            String debugAblePath = getDebugAblePath();
            // The debug path is an empty string outside debug builds.
            CProxyTunnel.SetDBPath(LocalDataSourceImpl.getInstance().getIpPath(), debugAblePath);
            LocalDataSourceImpl.getInstance().setDebugablePath(debugAblePath);
            int checkCode = CProxyTunnel.VKCreateTunnel(accStartResponse.getUsername(), accStartResponse.getPassword(), nodeData, gameData, socketPort, 0);

            // 0 means the tunnel was created; -1, -2 and -3 each get their own warning toast, and
            // any other nonzero code only broadcasts FAIL.
            if (checkCode == 0) {
                if (mIsHost == 1) {
                    CProxyHost.SwtichCreateTunnel(gameData, customPort, socketPort, 0);
                    LocalDataSourceImpl.getInstance().saveSwithRouterInfo(customPort);
                }
                LogUtils.i("tun success");

                // Must precede the thread starts, because it sets ipAddress and pf, which the
                // tunnel thread reads.
                pf = establishVPN(gameData);

                String socksServerAddress = String.format(Locale.ROOT, "%s:%d", "127.0.0.1", socketPort);

                if (mIsHost == 0) {
                    //vkvpn的逻辑
                    checkThreadRunging = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                threadStatus.set(ThreadStatus.START_LOOP.getCode());
                                // SUCCESS is broadcast before TunnelProxyJni.start is called, not
                                // after it returns.
                                vkVpnService.setVpnStatusAndSendBroadCast(VPNStatus.SUCCESS.getCode());

                                //游戏加速成功后更新
                                VkDb.getInstance().gameDao().updateGameingSort(accStartResponse.getId());
                                int tcpMtu = 1500;
                                int udpMtu = 0;
                                int dns = 30;
                                int fd = pf.getFd();
                                String ipAddress = VkConnectRunable.this.ipAddress.Address;
                                String udpgw = socksServerAddress;
                                int ishost = 1;
                                int rec = TunnelProxyJni.start(fd, tcpMtu, ipAddress,
                                        "255.255.255.0", null,
                                        socksServerAddress, udpgw, null,
                                        udpMtu, ishost, dns);

                                // FINISH_LOOP is set whatever rec is, so a waiting shutDown can
                                // stop waiting.
                                if (rec == -1) {
                                    vkVpnService.setVpnStatusAndSendBroadCast(VPNStatus.FAIL.getCode());
                                }
                                threadStatus.set(ThreadStatus.FINISH_LOOP.getCode());
                                LogUtils.i("start rec:" + rec);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                threadStatus.set(ThreadStatus.FINISH_LOOP.getCode());
                            }

                        }
                    };
                    checkThreadRunging.start();
                    updateAccInfoThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            while (!stopThread) {
                                // The post-increment writes 0, 1, 2 and so on, one value per
                                // second, against the session id.
                                VkDb.getInstance().gameDao().updateGameInfoVpnAccTime(vpnAccTime++, accStartResponse.getId());
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            }
                            VkDb.getInstance().gameDao().updateGameInfoVpnAccTime(0, accStartResponse.getId());
                        }
                    };
                    updateAccInfoThread.start();
                } else {
                    //路由器的逻辑
                    checkThreadRunging = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Router mode reports SUCCESS at once, and ROUTE_CONNECT_SUCCESS only
                            // after the native check passes.
                            vkVpnService.setVpnStatusAndSendBroadCast(RouteVpnStatus.SUCCESS.getCode());

                            while (!stopThread) {
                                // A positive result ends the once-a-second polling.
                                int res = CHostHttp.VKCheckHttpConnectjni();
                                if (res > 0) {
                                    break;
                                }
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            }
                            // Not sent when shutDown has set stopThread or the service has been
                            // destroyed.
                            if (!stopThread && !vkVpnService.isDestoryed) {
                                vkVpnService.setVpnStatusAndSendBroadCast(RouteVpnStatus.ROUTE_CONNECT_SUCCESS.getCode());
                            }
                        }
                    };
                    checkThreadRunging.start();
                }

            } else {
                if (checkCode == -2) {
                    ToastUtils.warn("规则配置缺失节点，请联系技师");
                } else if (checkCode == -3) {
                    ToastUtils.warn("配置节点错误,请联系技师");
                } else if (checkCode == -1) {
                    ToastUtils.warn("游戏规则获取失败，请联系技师");
                }
                vkVpnService.setVpnStatusAndSendBroadCast(VPNStatus.FAIL.getCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("exception");
            vkVpnService.setVpnStatusAndSendBroadCast(VPNStatus.FAIL.getCode());
        }
    }

    private ParcelFileDescriptor establishVPN(String strJsonGameData) throws Exception {

        // Builder is an inner class of VpnService, so it is created through the service instance.
        VpnService.Builder builder = vkVpnService.new Builder();
        builder.setMtu(ProxyConfig.Instance.getMTU());

        ipAddress = ProxyConfig.Instance.getDefaultLocalIP();
        builder.addAddress(ipAddress.Address, ipAddress.PrefixLength);

        for (ProxyConfig.IPAddress dns : ProxyConfig.Instance.getDnsList()) {
            builder.addDnsServer(dns.Address);
        }

        if (mIsHost == 1) {
            // The list is static, so it is cleared here; otherwise host_ip entries from an earlier
            // session would be added again.
            ipAddressList.clear();
        }

        if (mIsHost == 1) {
            // 解析游戏规则 JSON
            JSONObject reqObject = JSON.parseObject(strJsonGameData);

            // Expects the rules JSON to hold result.rules; if either is missing, an exception is
            // thrown and run reports FAIL.
            JSONObject retdata = reqObject.getJSONObject("result");

            JSONArray rules = retdata.getJSONArray("rules");

            List<GameZoneResponse.RulesDTO> ruleList = rules.toJavaList(GameZoneResponse.RulesDTO.class);

            for (GameZoneResponse.RulesDTO item : ruleList) {
                // Only host_ip rules are collected, and their match value has the form
                // "address/mask".
                if ("host_ip".equals(item.getType())) {
                    ipAddressList.add(item.getMatch());
                }

            }

            for (int i = 0; i < ipAddressList.size(); i++) {
                String str = ipAddressList.get(i);
                if (str.length() > 0) {
                    // Entries without exactly one "/" are skipped; the mask part is converted by
                    // CommonMethods into the prefix length, and an entry is skipped when
                    // ipStringToInt returns -1000.
                    String[] ipT = str.split("/");
                    if (ipT.length == 2) {
                        int newMask = CommonMethods.ipStringToInt(ipT[1]);
                        if (newMask == -1000) {
                            continue;
                        }
                        int prefixLengthT = CommonMethods.findNumberOf1(newMask);
                        // In router mode these become interface addresses through addAddress, not
                        // routes.
                        builder.addAddress(ipT[0], prefixLengthT);
                    }
                }
            }
        } else {
            //vkvpn逻辑
            //添加目标路由地址
            if (ProxyConfig.Instance.getRouteList().size() > 0) {
                for (ProxyConfig.IPAddress routeAddress : ProxyConfig.Instance.getRouteList()) {
                    builder.addRoute(routeAddress.Address, routeAddress.PrefixLength);
                }
                builder.addRoute(CommonMethods.ipIntToString(ProxyConfig.FAKE_NETWORK_IP), 16);
            } else {
                builder.addRoute("0.0.0.0", 0);
            }

            try {
                JSONObject jsonObject = JSON.parseObject(strJsonGameData);
                JSONObject retData= jsonObject.getJSONObject("result");

                if (retData!=null) {
                    GameZoneResponse response = retData.toJavaObject(GameZoneResponse.class);
                    // A non-empty hook list whose first entry is not empty makes the VPN apply
                    // only to those packages; otherwise one fixed package is excluded. Android
                    // does not allow allowed and disallowed lists on the same builder.
                    if (ObjectUtils.isNotEmpty(response.getHooks()) && response.getHooks().get(0).compareTo("") != 0) {
                        final List<String> packages = response.getHooks();
                        for (String packageName : packages) {
                            builder.addAllowedApplication(packageName);
                        }

                    } else {
                        builder.addDisallowedApplication("com.renritix.verykuai");
                    }
                }
            } catch (
                    PackageManager.NameNotFoundException e) {
                // addAllowedApplication throws NameNotFoundException for a package that is not
                // installed, and the wrapped exception reaches run's catch as FAIL.
                throw new RuntimeException(e);
            }
        }

        Intent intent = new Intent(vkVpnService.getApplicationContext(), VpnService.class);
        // Tapping the system VPN notification uses this immutable one-shot PendingIntent.
        builder.setConfigureIntent(PendingIntent.getActivity(vkVpnService.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        builder.setSession("11111");
        // The returned descriptor is stored in pf by run.
        return builder.establish();
    }

    /**
     * Returns "" in non-debug builds, otherwise the absolute path of the app's external files
     * directory.
     */
    public String getDebugAblePath() {
        if (!AppApplication.IS_DEBUG) {
            return "";
        }
        File file;
        file = vkVpnService.getExternalFilesDir("");
        return file.getAbsolutePath();
    }

    @Override
    public void shutDown() {
        LogUtils.i("shutDown");
        // The native stops run in doInBackground, off the main thread; onPostExecute then runs on
        // the main thread once they finish.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                // Router mode also stops the HTTP proxy and the host tunnel it started.
                if (mIsHost == 1) {
                    CHostHttp.VKStopHttpProxyjni();
                    CProxyHost.SwitchStopLocalProxy();
                }
                TunnelProxyJni.stop();
                CProxyTunnel.StopLocalProxy();

                // If the tunnel thread is still between START_LOOP and FINISH_LOOP, stop is called
                // again and the state is polled every 10 ms until the thread finishes or the
                // service is destroyed.
                if (threadStatus.get() == ThreadStatus.START_LOOP.getCode()) {
                    try {
                        TunnelProxyJni.stop();
                        LogUtils.i("VkProxyJni stop success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.i("threadStatus statusStr==>" + threadStatus.get());

                    while (threadStatus.get() != ThreadStatus.FINISH_LOOP.getCode() && !vkVpnService.isDestoryed) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Setting this flag only now keeps the helper loops running until the native parts
                // have stopped.
                stopThread = true;
                try {
                    try {
                        if (pf != null) {
                            pf.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (checkThreadRunging != null) {
                        checkThreadRunging.interrupt();
                        checkThreadRunging = null;
                    }
                    if (updateAccInfoThread != null) {
                        updateAccInfoThread.interrupt();
                        updateAccInfoThread = null;
                    }
                } finally {
                    //结束上报线程
                    vkVpnService.stopPingThread();
                    vkVpnService.stopReportThread();

                    setVpnStatusAndSendBroadCast(VPNStatus.STOP_SUCCESS.getCode());
                    Messenger.getDefault().sendNoMsg("upload_debug");

                }
            }
        }.execute();
    }


    private void setVpnStatusAndSendBroadCast(Integer status) {
        vkVpnService.setVpnStatusAndSendBroadCast(status);
    }

    /**
     * Static, so it is shared by all instances; only router-mode establishVPN fills it, and it
     * clears it before doing so.
     */
    static ArrayList<String> ipAddressList = new ArrayList<>();

}
