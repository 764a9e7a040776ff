/*
 * Drains a queue of account-usage reports and posts each one as JSON to the "acc/update" endpoint
 * of the selected server, using one worker loop. PingRunable adds requests to the static Queue.
 * While the queue is empty, run() polls it once a second, and it returns only after destory is
 * set. Each request is tried up to MAX_RETRIES times, and a thrown exception moves serverIndex
 * round-robin over BuildConfig.SERVER_URLS. If the server flags a shutdown or answers 401, the
 * stored game list is cleared and the UI thread notifies the user and disconnects.
 */
package com.app.vk.service.thread;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.vk.BuildConfig;
import com.app.vk.db.VkDb;
import com.app.vk.entity.request.AccUpdateRequest;
import com.app.vk.entity.response.AccUpdateResponse;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.RetrofitClient;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Deque;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.interceptor.DecryptInterceptor;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AccUpdateReportRunable implements Runnable {
    Context context;
    /**
     * Static, so every instance shares it; producers append at the tail and run() removes from the
     * head, so reports are sent in the order they were queued.
     */
    public static Deque<AccUpdateRequest> Queue = new LinkedList<>();
    ;
    /**
     * Checked only at the top of the outer loop, so a request already inside its retry loop
     * finishes its attempts first.
     */
    public boolean destory = false;
    /**
     * Kept across requests and wrapped by modulo, so after a failure every later request starts at
     * the server that was switched to.
     */
    public  int serverIndex=0;
    public int MAX_RETRIES = 3; // 最大重试次数
    /**
     * Only the exception path sleeps; a non-2xx status other than 401 is retried at once with no
     * delay and no server change.
     */
    public long RETRY_DELAY_MILLIS = 1000; // 每次重试间隔时间

    public AccUpdateReportRunable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        while (true) {
            if (this.destory) {
                return;
            }

            if (Queue.isEmpty()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            AccUpdateRequest accUpdateRequest;
            try {
                // removeFirst throws NoSuchElementException if the queue emptied after the isEmpty
                // check; the loop then just polls again.
                accUpdateRequest = Queue.removeFirst();
            } catch (NoSuchElementException e) {
                continue;
            } catch (Exception ex) {
                accUpdateRequest = null;
                ex.printStackTrace();
            }

            if (ObjectUtils.isEmpty(accUpdateRequest)) {
                continue;
            }

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(accUpdateRequest));
            OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();
            // The URL is fixed here from the current serverIndex, so retries of this same request
            // reuse it even after the catch block advances the index.
            Request request = new Request.Builder()
                    .url(BuildConfig.SERVER_URLS[serverIndex] + "acc/update")
                    .post(body)
                    .build();
            boolean done=false;
            int retries=0;
            while (!done && retries<MAX_RETRIES) {
                // The try-with-resources closes each response, including when a branch leaves
                // through continue or break.
                try (Response response = okHttpClient.newCall(request).execute()) {
                    // 请求成功，处理响应
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            // A successful response with no body counts as a failed attempt
                            // before the same request is sent again.
                            retries++;
                            continue;
                        }
                        // string() reads the whole body, and it can be read only once per
                        // response.
                        String responsedata = response.body().string();

                        if (ObjectUtils.isEmpty(responsedata)) {
                            retries++;
                            continue;
                        }

                        LogUtils.i(responsedata);
                        JSONObject map = JSON.parseObject(responsedata);

                        if (ObjectUtils.isEmpty(map)) {
                            // An unparsable or empty JSON object drops this request without
                            // further retries.
                            break;
                        }

                        Integer code = map.getInteger("code");
                        // A non-200 code in the body is turned into an exception, so it goes
                        // through the catch path: it counts as a retry, switches server and waits
                        // RETRY_DELAY_MILLIS.
                        if (200 == code) {
                            //z正常登录
                            AccUpdateResponse resultRsp = map.getJSONObject("result").toJavaObject(AccUpdateResponse.class);

                            // On shutdown, the game list is cleared, the UI gets the reason on
                            // "message_call_login_out_dialog", the server is disconnected and the
                            // request is not retried.
                            if (resultRsp.getShutdown()) {
                                //账号需要关闭
                                VkDb.getInstance().gameDao().clearGameList();
                                ThreadUtils.runOnUiThread(() -> {
                                    Messenger.getDefault().send(resultRsp.getShutdownReason(), "message_call_login_out_dialog");
                                    AppUtil.disConnectServer();
                                });
                                break;

                            }
                            done=true;

                        } else {
                            //异常登录情况
                            throw new RuntimeException("http failure");
                        }

                    } else if (response.code() == 401) {
                        // A 401 is passed through DecryptInterceptor.getResponse, and the message
                        // field of the result is shown before the game list is cleared and the
                        // server is disconnected.
                        Response response401 = DecryptInterceptor.getResponse(response, response.body());
                        if (response401 == null||response401.body()==null) {
                            continue;

                        }
                        String responsedata = response401.body().string();
                        if (ObjectUtils.isEmpty(responsedata)) {
                            continue;
                        }
                        LogUtils.i(responsedata);
                        JSONObject map = JSON.parseObject(responsedata);
                        if (ObjectUtils.isEmpty(map)) {
                            break;
                        }
                        String str = map.getString("message");
                        VkDb.getInstance().gameDao().clearGameList();
                        ThreadUtils.runOnUiThread(() -> {
                            ToastUtils.showShort(str);
                            AppUtil.disConnectServer();
                        });
                        break;
                    }else{
                        // For example, a 500 logs "Error: 500 ..." and uses one of the three
                        // attempts.
                        LogUtils.i("Error: " + response.code() + " " + response.message());
                        retries++;
                    }

                } catch (Exception e) {
                    LogUtils.i("report error:"+e.getMessage());
                    // 切换到下一个服务器URL
                    serverIndex = (serverIndex + 1) % BuildConfig.SERVER_URLS.length;
                    retries++;
                    try {
                        Thread.sleep(RETRY_DELAY_MILLIS);
                    } catch (
                            InterruptedException ie) {
                        Thread.currentThread().interrupt(); // 恢复中断状态
                    }
                }
            }
        }
    }
}
