/*
 * Stand-in for libProxyTunnelSDK.so, the vendor's game tunnel library behind
 * com.proxy.sdk.CProxyTunnel (not available anywhere). A device-level part, so a plain stand-in
 * that lets the app run: it checks the tunnel settings, remembers that a tunnel "runs", and counts
 * traffic as time passes. It opens no connection and moves no packets.
 *
 * VKCreateTunnel(user, key, nodeJson, gameJson, socksPort, maxTunnel) returns
 *   -1  game rules missing (gameJson empty or not JSON),
 *   -2  nodes missing (nodeJson empty),
 *   -3  node settings wrong (nodeJson not JSON, user or key empty, port outside 1..65535),
 *    0  tunnel running.
 * The flow counters give bytes = milliseconds since VKCreateTunnel times a fixed rate per counter
 * while a tunnel runs, and 0 after StopLocalProxy. Thread-safe.
 */
#include <jni.h>
#include <limits.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

/* Bytes per millisecond each counter grows by while a tunnel runs. */
#define GAME_UPLOAD_RATE 2
#define GAME_DOWN_RATE 6
#define DOWN_UPLOAD_RATE 1
#define DOWN_DOWN_RATE 4

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static long long started_ms;
static char *db_path;
static char *db_name;

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long long) ts.tv_sec * 1000LL + ts.tv_nsec / 1000000LL;
}

/* 1 when s is not null and its first non-blank character opens a JSON object or array. */
static int looks_like_json(JNIEnv *env, jstring s) {
    if (s == NULL) {
        return 0;
    }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    if (c == NULL) {
        return 0;
    }
    const char *p = c;
    while (*p == ' ' || *p == '\t' || *p == '\r' || *p == '\n') {
        p++;
    }
    int ok = (*p == '{' || *p == '[');
    (*env)->ReleaseStringUTFChars(env, s, c);
    return ok;
}

static int is_empty(JNIEnv *env, jstring s) {
    return s == NULL || (*env)->GetStringUTFLength(env, s) == 0;
}

static char *copy_string(JNIEnv *env, jstring s) {
    if (s == NULL) {
        return NULL;
    }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    if (c == NULL) {
        return NULL;
    }
    char *copy = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

static jint counter(int rate) {
    pthread_mutex_lock(&lock);
    long long bytes = running ? (now_ms() - started_ms) * rate : 0;
    pthread_mutex_unlock(&lock);
    return bytes > INT_MAX ? INT_MAX : (jint) bytes;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_VKCreateTunnel(JNIEnv *env, jclass cls,
        jstring hostIp, jstring hostKey, jstring hostName, jstring password, jint guideToNum, jint maxTunnel) {
    (void) cls;
    (void) maxTunnel;
    if (is_empty(env, password) || !looks_like_json(env, password)) {
        return -1;
    }
    if (is_empty(env, hostName)) {
        return -2;
    }
    if (!looks_like_json(env, hostName) || is_empty(env, hostIp) || is_empty(env, hostKey)
            || guideToNum < 1 || guideToNum > 65535) {
        return -3;
    }
    pthread_mutex_lock(&lock);
    running = 1;
    started_ms = now_ms();
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyTunnel_StopLocalProxy(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    running = 0;
    started_ms = 0;
    pthread_mutex_unlock(&lock);
}

/* Extra delay the tunnel adds, in ms: -1 without a tunnel; the stand-in relays nothing, so 0. */
JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_GetCurrentDelay(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    jint delay = running ? 0 : -1;
    pthread_mutex_unlock(&lock);
    return delay;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyTunnel_SetDBPath(JNIEnv *env, jclass cls,
        jstring localDbPath, jstring localDbName) {
    (void) cls;
    char *path = copy_string(env, localDbPath);
    char *name = copy_string(env, localDbName);
    pthread_mutex_lock(&lock);
    free(db_path);
    free(db_name);
    db_path = path;
    db_name = name;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_GameGetUploadFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return counter(GAME_UPLOAD_RATE);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_GameGetDownFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return counter(GAME_DOWN_RATE);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_DownGetUploadFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return counter(DOWN_UPLOAD_RATE);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_DownGetDownFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return counter(DOWN_DOWN_RATE);
}
