package com.app.vk.utils;

import com.app.vk.BuildConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.DecryptInterceptor;
import me.goldze.mvvmhabit.http.interceptor.EncryptInterceptor;
import me.goldze.mvvmhabit.http.interceptor.GUnzipInterceptor;
import me.goldze.mvvmhabit.http.interceptor.RetryInterceptor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one OkHttpClient and Retrofit of the app. Requests go out with the common headers, an
 * encrypted body, and come back decrypted; 502/503 answers are retried on another server host.
 * The base URL is the first of BuildConfig.SERVER_URLS.
 */
public class RetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;
    private static final int RETRY_DELAY_MILLIS = 1000;
    private static final int MAX_RETRY_COUNT = 3;

    private static volatile RetrofitClient instance;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    /**
     * Double-checked locking on a volatile field; the client and Retrofit are built once.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        // OkHttp runs application interceptors in the order added for requests and in reverse for
        // responses. Headers are set before encryption, a response passes GUnzipInterceptor before
        // DecryptInterceptor, and RetryInterceptor sits nearest the network, seeing the finished
        // request.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .addInterceptor(new EncryptInterceptor())
                .addInterceptor(new DecryptInterceptor())
                .addInterceptor(new GUnzipInterceptor())
                .addInterceptor(new RetryInterceptor(RETRY_DELAY_MILLIS, MAX_RETRY_COUNT, serverHosts()))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BuildConfig.SERVER_URLS[0])
                // Scalars first, so Observable<String> methods get the raw body; all others Gson.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * RetryInterceptor swaps only the host of a request, so it gets the bare host names.
     */
    private static String[] serverHosts() {
        List<String> hosts = new ArrayList<>();
        for (String url : BuildConfig.SERVER_URLS) {
            // HttpUrl.parse gives null for text that is not an http or https URL. Such entries are
            // dropped, so the host list can be shorter than SERVER_URLS, or empty.
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                hosts.add(httpUrl.host());
            }
        }
        return hosts.toArray(new String[0]);
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
