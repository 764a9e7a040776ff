/*
 * Stand-in for libVKProxyHost.so, the vendor's console (host) switch tunnel behind
 * com.proxy.sdk.CProxyHost (not available anywhere). A device-level part, so a plain stand-in:
 * SwtichCreateTunnel returns 0 (tunnel up), SwitchStopLocalProxy does nothing.
 * No traffic is moved.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyHost_SwtichCreateTunnel(JNIEnv *env, jclass cls,
        jstring hostIp, jint hostKey, jint guideToNum, jint maxTunnel) {
    (void) env;
    (void) cls;
    (void) hostIp;
    (void) hostKey;
    (void) guideToNum;
    (void) maxTunnel;
    return 0;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyHost_SwitchStopLocalProxy(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
}
