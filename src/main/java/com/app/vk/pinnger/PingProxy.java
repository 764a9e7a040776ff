/*
 * Selects a ping strategy by method name and returns its measured delay. A static registry maps
 * each name constant to one shared strategy instance, so that instance's retry state carries
 * across calls and is cleared before every measurement.
 */
package com.app.vk.pinnger;

import com.app.vk.pinnger.stategy.CurlPing;
import com.app.vk.pinnger.stategy.IcmpOverUdp;
import com.app.vk.pinnger.stategy.IcmpPing;
import com.app.vk.pinnger.stategy.KTcpPing;
import com.app.vk.pinnger.stategy.TcpPing;
import com.app.vk.pinnger.stategy.UdpPing;

import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

public class PingProxy {
    public static String TCP = "tcp";
    public static String UDP = "udp";
    public static String ICMP = "icmp";

    public static String CURL = "curl";
    public static String KTcpPing = "ktcp";
    public static String ICMP_2_UDP = "icmp2udp";


    /**
     * Holds one instance per method name, so every caller of the same method shares that instance.
     */
    public static Map<String, PingStrategy> pingStrategyMap = new HashMap<>();

    static {
        pingStrategyMap.put(TCP, new TcpPing());
        pingStrategyMap.put(UDP, new UdpPing());
        pingStrategyMap.put(ICMP, new IcmpPing());
        pingStrategyMap.put(CURL, new CurlPing());
        pingStrategyMap.put(KTcpPing, new KTcpPing());
        pingStrategyMap.put(ICMP_2_UDP, new IcmpOverUdp());
    }

    /**
     * Returns FAILURE (999) for an unregistered method, e.g. "http", or when the strategy throws
     * SocketException; otherwise it returns the strategy's own result.
     */
    public static float getPingStategy(String method, String host, int port) {
        PingStrategy pingStrategy = pingStrategyMap.get(method);
        if (pingStrategy == null) {
            return PingStrategy.FAILURE;
        }

        pingStrategy.resetRetryCount();
        try {
            return pingStrategy.pinngerDelay(host, port);
        } catch (SocketException e) {
            return PingStrategy.FAILURE;
        }
    }


    public static float getAutoPingStrategy() {

        return 0;
    }
}
