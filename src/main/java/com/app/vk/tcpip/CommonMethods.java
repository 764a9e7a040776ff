package com.app.vk.tcpip;

/**
 * IPv4 helpers for the VPN setup. Addresses are held as int in network order (a.b.c.d gives
 * a<<24 | b<<16 | c<<8 | d).
 */
public class CommonMethods {

    /**
     * Parses "a.b.c.d". Anything that is not four numbers from 0 to 255 gives -1000.
     */
    public static int ipStringToInt(String ip) {
        if (ip == null) {
            return -1000;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return -1000;
        }
        int value = 0;
        for (String part : parts) {
            int b;
            try {
                b = Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return -1000;
            }
            if (b < 0 || b > 255) {
                return -1000;
            }
            value = (value << 8) | b;
        }
        return value;
    }

    public static String ipIntToString(int ip) {
        // The >>> shift together with & 0xFF keeps each octet in 0..255, negative ints included.
        return ((ip >>> 24) & 0xFF) + "." + ((ip >>> 16) & 0xFF) + "." + ((ip >>> 8) & 0xFF) + "." + (ip & 0xFF);
    }

    /**
     * Number of 1 bits, e.g. the prefix length of a netmask (255.255.255.0 gives 24).
     */
    public static int findNumberOf1(int value) {
        // Counts every 1 bit, so it equals the prefix length only for a contiguous mask.
        return Integer.bitCount(value);
    }
}
