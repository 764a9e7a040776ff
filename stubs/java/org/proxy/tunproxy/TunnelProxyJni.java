/*
 * Stand-in for org.proxy.tunproxy.TunnelProxyJni (the vendor's tun-to-socks tunnel library,
 * libTunnelProxy; not available anywhere). The Java side only declares the native methods; the
 * native stand-in (stubs/native/tunnel_proxy.c, built by scripts/build-native.sh) makes start()
 * block until stop() is called and then return 0. It moves no packets.
 */
package org.proxy.tunproxy;

public class TunnelProxyJni {
    static {
        System.loadLibrary("TunnelProxy");
    }

    /**
     * Runs the tunnel on the VPN interface fd, sending its traffic to the socks server, and
     * returns when stop() is called: 0 after a normal stop, -1 when the tunnel failed.
     * extra1 and extra2 are optional settings the app passes as null.
     */
    public static native int start(int fd, int tcpMtu, String ip, String netmask, String extra1,
                                   String socksServer, String udpgw, String extra2,
                                   int udpMtu, int isHost, int dns);

    /**
     * Ends the running start() call; does nothing when no tunnel runs.
     */
    public static native void stop();
}
