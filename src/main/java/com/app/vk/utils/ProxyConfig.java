package com.app.vk.utils;

import com.app.vk.tcpip.CommonMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * VPN interface settings used by VkConnectRunable: MTU, local address, DNS servers (the game
 * zone's, added by GameDetailContainerModel) and routes.
 */
public class ProxyConfig {

    /**
     * One shared instance; the DNS and route lists are read and changed only through synchronized
     * methods.
     */
    public static final ProxyConfig Instance = new ProxyConfig();

    /** Start of the /16 network routed into the tunnel next to explicit routes. */
    public static final int FAKE_NETWORK_IP = CommonMethods.ipStringToInt("172.25.0.0");

    private final List<IPAddress> dnsList = new ArrayList<>();
    private final List<IPAddress> routeList = new ArrayList<>();
    private final int mtu = 1500;

    public static class IPAddress {
        public final String Address;
        /**
         * 32 marks a single host.
         */
        public final int PrefixLength;

        public IPAddress(String address, int prefixLength) {
            this.Address = address;
            this.PrefixLength = prefixLength;
        }

        @Override
        public String toString() {
            return Address + "/" + PrefixLength;
        }
    }

    /**
     * Adds each DNS server address that is not listed yet; null and empty entries are skipped.
     */
    public synchronized void addDnsList(List<String> dnsServers) {
        if (dnsServers == null) {
            return;
        }
        for (String dns : dnsServers) {
            if (dns == null || dns.trim().isEmpty()) {
                continue;
            }
            // Duplicates are matched on the exact trimmed text.
            String address = dns.trim();
            boolean listed = false;
            for (IPAddress ipAddress : dnsList) {
                if (ipAddress.Address.equals(address)) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                // Each DNS server is added as a single-host /32 entry.
                dnsList.add(new IPAddress(address, 32));
            }
        }
    }

    public int getMTU() {
        return mtu;
    }

    public IPAddress getDefaultLocalIP() {
        // A new object on each call, always with the same address and prefix.
        return new IPAddress("10.8.0.2", 32);
    }

    public synchronized List<IPAddress> getDnsList() {
        // Returns a copy, so callers can iterate it while another thread adds servers; changing
        // the copy leaves the config untouched.
        return new ArrayList<>(dnsList);
    }

    public synchronized List<IPAddress> getRouteList() {
        // Returns a copy, for the same reason as getDnsList.
        return new ArrayList<>(routeList);
    }
}
