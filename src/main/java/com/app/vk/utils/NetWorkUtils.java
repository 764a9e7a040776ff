package com.app.vk.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Method;
import java.net.InetAddress;

/**
 * LAN helpers for the console (主机) set-up dialog.
 */
public class NetWorkUtils {

    /** Hidden WifiManager.WIFI_AP_STATE_ENABLED. */
    private static final int WIFI_AP_STATE_ENABLED = 13;
    /**
     * At most MAX_TRIES pings of 500 ms each, so a network where every candidate answers takes
     * about 10 s before "" comes back.
     */
    private static final int PING_TIMEOUT_MS = 500;
    private static final int MAX_TRIES = 20;

    public interface OnPingResultListener {
        void onResult(String result);
    }

    /**
     * Finds an address in the phone's Wi-Fi /24 that no device answers, for the console to use as
     * its static IP. Candidates start after the phone's own address (gateway and phone skipped);
     * the first one that does not answer a ping is handed to the listener on the main thread, or
     * "" when none is found.
     */
    public static void getOtherIpHostByPingAsync(OnPingResultListener listener) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return findFreeIp(NetworkUtils.getIpAddressByWifi(), NetworkUtils.getGatewayByWifi());
            }

            @Override
            public void onSuccess(String result) {
                listener.onResult(result);
            }
        });
    }

    /**
     * Returns "" when the address is missing or is not four dotted parts.
     */
    private static String findFreeIp(String selfIp, String gateway) {
        if (selfIp == null) {
            return "";
        }
        String[] parts = selfIp.split("\\.");
        if (parts.length != 4) {
            return "";
        }
        String prefix = parts[0] + "." + parts[1] + "." + parts[2] + ".";
        int self;
        try {
            self = Integer.parseInt(parts[3]);
        } catch (NumberFormatException e) {
            return "";
        }
        int tries = 0;
        for (int i = 1; i < 254 && tries < MAX_TRIES; i++) {
            // Cycles over hosts 2 to 254, starting just after the phone's own address and
            // wrapping. For self 100, i=1 gives 101, i=154 gives 254, and i=155 gives 2. Hosts 0,
            // 1 and 255 are never tried.
            int host = Math.floorMod(self - 2 + i, 253) + 2;
            String candidate = prefix + host;
            // Skipped candidates do not count toward MAX_TRIES.
            if (host == self || candidate.equals(gateway)) {
                continue;
            }
            tries++;
            try {
                // A host that gives no answer within the timeout is taken as free.
                if (!InetAddress.getByName(candidate).isReachable(PING_TIMEOUT_MS)) {
                    return candidate;
                }
            } catch (Exception e) {
                // A candidate whose lookup or ping throws is skipped, but it still counts as a
                // try.
                LogUtils.i("ping " + candidate + " failed: " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * Whether the phone's Wi-Fi hotspot is on, read through WifiManager's hidden API.
     */
    public static boolean isHotSpotApOpen(Context context) {
        try {
            // The application context is used so that the WifiManager does not hold an activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return false;
            }
            try {
                // isWifiApEnabled is tried first. Where it is absent, getWifiApState is compared
                // with the enabled state. Any other reflection failure, including a null result
                // being unboxed, ends in false.
                Method method = WifiManager.class.getDeclaredMethod("isWifiApEnabled");
                method.setAccessible(true);
                return (Boolean) method.invoke(wifiManager);
            } catch (NoSuchMethodException e) {
                Method method = WifiManager.class.getDeclaredMethod("getWifiApState");
                method.setAccessible(true);
                return (Integer) method.invoke(wifiManager) == WIFI_AP_STATE_ENABLED;
            }
        } catch (Exception e) {
            LogUtils.i("isHotSpotApOpen: " + e);
            return false;
        }
    }
}
