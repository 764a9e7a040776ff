/*
 * Stand-in for libVKProxyHttp.so, the vendor's HTTP proxy for consoles behind
 * com.proxy.sdk.CHostHttp (not available anywhere). A device-level part, so a plain stand-in:
 *   VKStartHttpProxyjni(port, ...) returns the first port from `port` on (up to 100 further) that
 *     is free for a TCP listener on this machine, -1 if none; it does not keep it open;
 *   VKCheckHttpConnectjni() returns 0 until 2 s after the start (no console yet), then 1
 *     (a console connected); 0 when no proxy runs;
 *   VKStopHttpProxyjni() ends it.
 * Thread-safe.
 */
#include <jni.h>
#include <netinet/in.h>
#include <pthread.h>
#include <string.h>
#include <sys/socket.h>
#include <time.h>
#include <unistd.h>

#define CONNECT_AFTER_MS 2000
#define PORT_TRIES 100

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static long long started_ms;

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long long) ts.tv_sec * 1000LL + ts.tv_nsec / 1000000LL;
}

static int port_free(int port) {
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0) {
        return 0;
    }
    int one = 1;
    setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof(one));
    struct sockaddr_in addr;
    memset(&addr, 0, sizeof(addr));
    addr.sin_family = AF_INET;
    addr.sin_addr.s_addr = htonl(INADDR_ANY);
    addr.sin_port = htons((unsigned short) port);
    int ok = bind(fd, (struct sockaddr *) &addr, sizeof(addr)) == 0;
    close(fd);
    return ok;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CHostHttp_VKStartHttpProxyjni(JNIEnv *env, jclass cls,
        jint perPort, jint magrPort, jstring defaultProxyName, jstring ip) {
    (void) env;
    (void) cls;
    (void) magrPort;
    (void) defaultProxyName;
    (void) ip;
    int port = -1;
    for (int p = perPort; p > 0 && p <= 65535 && p < perPort + PORT_TRIES; p++) {
        if (port_free(p)) {
            port = p;
            break;
        }
    }
    pthread_mutex_lock(&lock);
    running = port > 0;
    started_ms = now_ms();
    pthread_mutex_unlock(&lock);
    return port;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CHostHttp_VKCheckHttpConnectjni(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    jint connected = running && now_ms() - started_ms >= CONNECT_AFTER_MS;
    pthread_mutex_unlock(&lock);
    return connected;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CHostHttp_VKStopHttpProxyjni(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    running = 0;
    pthread_mutex_unlock(&lock);
}
