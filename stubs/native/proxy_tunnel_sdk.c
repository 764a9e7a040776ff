/*
 * Stand-in for libProxyTunnelSDK.so, the vendor's game tunnel library behind
 * com.proxy.sdk.CProxyTunnel (not available anywhere). A device-level part, so a plain stand-in
 * that lets the app run: it checks the tunnel settings and remembers that a tunnel "runs". It
 * opens no connection and moves no packets, so the four flow counters always give 0.
 *
 * VKCreateTunnel(user, key, nodeJson, gameJson, socksPort, maxTunnel) returns
 *   -1  game rules missing (gameJson empty or not JSON),
 *   -2  nodes missing (nodeJson empty),
 *   -3  node settings wrong (nodeJson not JSON, user or key empty, port outside 1..65535),
 *    0  tunnel running.
 * SetDBPath(ipDbPath, debugPath): when debugPath is not empty, the tunnel's own log lines (tunnel
 * created: user, socks port, rule count; tunnel stopped) are appended to proxy_tunnel.log in that
 * directory; with an empty debugPath nothing is written. Thread-safe.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static char *debug_path;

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

/* Number of objects in the first "rules" array of the game JSON. */
static int count_rules(const char *json) {
    const char *p = strstr(json, "\"rules\"");
    p = p == NULL ? NULL : strchr(p, '[');
    if (p == NULL) {
        return 0;
    }
    int depth = 0;
    int count = 0;
    for (; *p != '\0'; p++) {
        if (*p == '"') {
            for (p++; *p != '\0' && *p != '"'; p++) {
                if (*p == '\\' && p[1] != '\0') {
                    p++;
                }
            }
            if (*p == '\0') {
                break;
            }
        } else if (*p == '[' || *p == '{') {
            if (*p == '{' && depth == 1) {
                count++;
            }
            depth++;
        } else if ((*p == ']' || *p == '}') && --depth == 0) {
            break;
        }
    }
    return count;
}

/* Appends one time-stamped line to the debug log; called with lock held. */
static void debug_log(const char *format, ...) {
    if (debug_path == NULL || debug_path[0] == '\0') {
        return;
    }
    char file[4096];
    snprintf(file, sizeof(file), "%s/proxy_tunnel.log", debug_path);
    FILE *f = fopen(file, "a");
    if (f == NULL) {
        return;
    }
    time_t now = time(NULL);
    struct tm tm;
    char stamp[32];
    strftime(stamp, sizeof(stamp), "%Y-%m-%d %H:%M:%S", localtime_r(&now, &tm));
    fprintf(f, "%s ", stamp);
    va_list args;
    va_start(args, format);
    vfprintf(f, format, args);
    va_end(args);
    fputc('\n', f);
    fclose(f);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_VKCreateTunnel(JNIEnv *env, jclass cls,
        jstring user, jstring key, jstring nodeJson, jstring gameJson, jint socksPort, jint maxTunnel) {
    (void) cls;
    (void) maxTunnel;
    if (is_empty(env, gameJson) || !looks_like_json(env, gameJson)) {
        return -1;
    }
    if (is_empty(env, nodeJson)) {
        return -2;
    }
    if (!looks_like_json(env, nodeJson) || is_empty(env, user) || is_empty(env, key)
            || socksPort < 1 || socksPort > 65535) {
        return -3;
    }
    char *name = copy_string(env, user);
    char *game = copy_string(env, gameJson);
    pthread_mutex_lock(&lock);
    running = 1;
    debug_log("tunnel created: user %s, socks port %d, %d rules", name == NULL ? "" : name, (int) socksPort,
            game == NULL ? 0 : count_rules(game));
    pthread_mutex_unlock(&lock);
    free(name);
    free(game);
    return 0;
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyTunnel_StopLocalProxy(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    if (running) {
        debug_log("tunnel stopped");
    }
    running = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_proxy_sdk_CProxyTunnel_SetDBPath(JNIEnv *env, jclass cls,
        jstring ipDbPath, jstring debugPath) {
    (void) cls;
    (void) ipDbPath;
    char *path = copy_string(env, debugPath);
    pthread_mutex_lock(&lock);
    free(debug_path);
    debug_path = path;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_GameGetUploadFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_GameGetDownFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_DownGetUploadFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_proxy_sdk_CProxyTunnel_DownGetDownFlow(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return 0;
}
