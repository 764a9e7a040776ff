package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * An error with a message fit to show to the user: either a non-200 envelope from the server
 * (message = the server's message) or a request failure translated by {@link #handle(Throwable)}.
 * The code passed in is not kept: callers show only the message.
 */
public class ResponseThrowable extends Exception {
    /**
     * Codes of the translated request failures (server codes are passed through as they are).
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public ResponseThrowable(int code, String message) {
        super(message);
    }

    public ResponseThrowable(int code, String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Translates any failure of a request into a ResponseThrowable with a short Chinese message;
     * a ResponseThrowable is returned as it is.
     */
    public static ResponseThrowable handle(Throwable e) {
        // Checked first, so a server error from onNext keeps its own message through repeated
        // handling.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            // For example, HTTP 404 gives "服务器异常(404)".
            return new ResponseThrowable(HTTP_ERROR, "服务器异常(" + httpCode + ")", e);
        }
        // SocketTimeoutException, ConnectException, UnknownHostException and SSLException are all
        // IOExceptions. These tests must therefore stay above the general IOException test near
        // the end.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new ResponseThrowable(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(SSL_ERROR, "证书验证失败", e);
        }
        // Fully qualified names. All three JSON libraries must be on the classpath for this method
        // to run.
        if (e instanceof com.google.gson.JsonParseException
                || e instanceof com.alibaba.fastjson.JSONException
                || e instanceof org.json.JSONException) {
            return new ResponseThrowable(PARSE_ERROR, "数据解析错误", e);
        }
        if (e instanceof java.io.IOException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络异常，请检查网络", e);
        }
        // A failure without a message gives "未知错误". One with message "x" gives "未知错误：x".
        return new ResponseThrowable(UNKNOWN, TextUtils.isEmpty(e.getMessage()) ? "未知错误" : "未知错误：" + e.getMessage(), e);
    }
}
