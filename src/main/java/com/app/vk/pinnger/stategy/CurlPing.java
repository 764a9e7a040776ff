/*
 * Times a full HTTP request to a URL with OkHttp and returns the elapsed milliseconds; the port
 * argument is not used. I/O errors retry up to the configured failure count, and then FAILURE is
 * returned.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.pinnger.PingStrategy;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CurlPing implements PingStrategy {

    int retryCount = 0;

    @Override
    public float pinngerDelay(String url, int port) throws SocketException {
        // Once retries reach the configured limit, the counter is cleared, so a later call starts
        // with a fresh retry budget.
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()) {
            retryCount = 0;
            return FAILURE;
        }

        long beginTime = System.currentTimeMillis();

        Integer timeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();

        // The client is built once and then reused, so a timeout changed in the config after the
        // first call does not take effect; the connect timeout is fixed at 3 seconds.
        if (client == null) {
            client = new OkHttpClient();
            client = client.newBuilder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build();
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        long endTime;
        try {
            client.newCall(request).execute().close();
            endTime = System.currentTimeMillis();
        } catch (IOException e) {
            retryCount++;
            // Retries recursively until the failure limit and returns the retry's result.
            return pinngerDelay(url, port);
        }

        return endTime - beginTime;
    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }

    OkHttpClient client;
}
