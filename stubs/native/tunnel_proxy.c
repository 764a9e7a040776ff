/*
 * Stand-in for libTunnelProxy.so, the vendor's tun-to-socks tunnel behind
 * org.proxy.tunproxy.TunnelProxyJni (not available anywhere). A device-level part, so a plain
 * stand-in: start() blocks the calling thread until stop() is called, then returns 0; it reads no
 * packets from the fd and connects to nothing. start() while another start() runs returns -1 at
 * once; stop() without a running start() does nothing. Thread-safe.
 */
#include <jni.h>
#include <pthread.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t stopped = PTHREAD_COND_INITIALIZER;
static int running;
static int stop_requested;

JNIEXPORT jint JNICALL Java_org_proxy_tunproxy_TunnelProxyJni_start(JNIEnv *env, jclass cls,
        jint fd, jint tcpMtu, jstring ip, jstring netmask, jstring extra1, jstring socksServer,
        jstring udpgw, jstring extra2, jint udpMtu, jint isHost, jint dns) {
    (void) env;
    (void) cls;
    (void) fd;
    (void) tcpMtu;
    (void) ip;
    (void) netmask;
    (void) extra1;
    (void) socksServer;
    (void) udpgw;
    (void) extra2;
    (void) udpMtu;
    (void) isHost;
    (void) dns;
    pthread_mutex_lock(&lock);
    if (running) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    running = 1;
    stop_requested = 0;
    while (!stop_requested) {
        pthread_cond_wait(&stopped, &lock);
    }
    running = 0;
    stop_requested = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT void JNICALL Java_org_proxy_tunproxy_TunnelProxyJni_stop(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    if (running) {
        stop_requested = 1;
        pthread_cond_broadcast(&stopped);
    }
    pthread_mutex_unlock(&lock);
}
