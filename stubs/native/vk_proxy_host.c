/*
 * Stand-in for libVKProxyHost.so, the vendor's console (host) switch tunnel behind
 * com.proxy.sdk.CProxyHost (not available anywhere). A device-level part, so a plain stand-in:
 * SwtichCreateTunnel remembers the settings and returns 0, SwitchStopLocalProxy forgets them.
 * No traffic is moved. Thread-safe.
 */
#include <jni.h>
#include <pthread.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static int http_port;
static int socks_port;

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyHost_SwtichCreateTunnel(JNIEnv *env, jclass cls,
        jstring hostIp, jint hostKey, jint guideToNum, jint maxTunnel) {
    (void) env;
    (void) cls;
    (void) hostIp;
    (void) maxTunnel;
    pthread_mutex_lock(&lock);
    running = 1;
    http_port = hostKey;
    socks_port = guideToNum;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyHost_SwitchStopLocalProxy(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    running = 0;
    http_port = 0;
    socks_port = 0;
    pthread_mutex_unlock(&lock);
}
