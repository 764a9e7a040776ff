/*
 * Declares static native methods whose implementations live in the ProxyTunnelSDK library, so
 * every call here crosses into native code.
 */
package com.proxy.sdk;

public class CProxyTunnel {

	public static native int	VKCreateTunnel(String HostIP, String HostKey, String HostName,String Password,int GuideToNum,int Maxtunel);
	public static native void 	StopLocalProxy();
	public static native int 	GetCurrentDelay();
	public static native void 	SetDBPath(String LocalDBPath,String LocalDBName);
	
	public static native int 	GameGetUploadFlow();
	public static native int    GameGetDownFlow();
	
	public static native int 	DownGetUploadFlow();
	public static native int    DownGetDownFlow();
	
	static {
  		// Runs once when the class is initialized, so the native symbols are bound before any
  		// method above runs.
  		System.loadLibrary("ProxyTunnelSDK");
    }
}
