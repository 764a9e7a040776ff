/*
 * Interceptor that repeats a request answered with 502 or 503. Each retry goes to a host picked at
 * random from serverUrls, keeping the scheme, port, path and query. It waits retryDelayMillis
 * between tries and throws an IOException once maxRetryCount retries have also failed.
 */
package me.goldze.mvvmhabit.http.interceptor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private final int retryDelayMillis;
    private final int maxRetryCount;
    private final String[] serverUrls;

    public RetryInterceptor(int retryDelayMillis, int maxRetryCount, String[] serverUrls) {
        this.retryDelayMillis = retryDelayMillis;
        this.maxRetryCount = maxRetryCount;
        this.serverUrls = serverUrls;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // 没有备用服务器时不重试
        if (ObjectUtils.isEmpty(serverUrls)) return chain.proceed(chain.request());
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);
        int retryCount = 0;
        // Other error codes are returned at once. With maxRetryCount 3 there is the original call
        // plus three retries. A fourth 502 or 503 in a row makes retryCount 4 and throws.
        while (!response.isSuccessful() && (response.code() == 502 || response.code() == 503)) {
            retryCount++;
            // Each failed response is closed, releasing its connection before the next attempt.
            response.close();
            if (retryCount > maxRetryCount) {
                throw new IOException("超出最大重试次数");
            } else {
                try {
                    Thread.sleep(retryDelayMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Request newRequest = originalRequest.newBuilder()
                        .url(originalRequest.url().newBuilder().host(serverUrls[new Random().nextInt(serverUrls.length)]).build())
                        .build();
                response = chain.proceed(newRequest);
            }
        }
        return response;
    }
}
