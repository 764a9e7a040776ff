/*
 * Declares three static native methods backed by the VKProxyHttp library, which the static block
 * loads at class initialization.
 */
package com.proxy.sdk;

public class CHostHttp {
	static {
		System.loadLibrary("VKProxyHttp");
    }
	public  static native  int  VKStartHttpProxyjni(int PerPort, int MagrPort, String DefaultProxyName, String IP);
	public  static native  int  VKCheckHttpConnectjni();
	public  static native  void VKStopHttpProxyjni();// Stop Http Proxy
}
