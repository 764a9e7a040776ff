/*
 * Declares two static native methods whose code comes from the VKProxyHost library loaded below.
 */
package com.proxy.sdk;

public class CProxyHost {
	public static native int SwtichCreateTunnel(String HostIP,int HostKey, int GuideToNum,int Maxtunel);
	public static native void SwitchStopLocalProxy();
	
	static {
  		System.loadLibrary("VKProxyHost");
    }
}
