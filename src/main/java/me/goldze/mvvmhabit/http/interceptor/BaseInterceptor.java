package me.goldze.mvvmhabit.http.interceptor;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.HashUtil;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common request headers: App-Platform: android (unless the request sets its own),
 * Authorization: the stored token (SP "xtoken", when not empty) and Machine-Id.
 */
public class BaseInterceptor implements Interceptor {
    private static final String SP_MACHINE_ID = "machineId";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("App-Platform") == null) {
            builder.header("App-Platform", "android");
        }
        String token = SPUtils.getInstance().getString("xtoken");
        // getString returns "" for an absent key, so without a stored token no Authorization
        // header is sent.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        // header() replaces any Machine-Id the request already had.
        builder.header("Machine-Id", generaMachineId());
        return chain.proceed(builder.build());
    }

    /**
     * The device's id: 32 lower-case hex characters, the md5 of ANDROID_ID (of a random UUID when
     * there is none), computed once and then kept in SPUtils so it never changes.
     */
    public static synchronized String generaMachineId() {
        String machineId = SPUtils.getInstance().getString(SP_MACHINE_ID);
        if (TextUtils.isEmpty(machineId)) {
            String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            machineId = HashUtil.getMD5String(TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId);
            // Stored so an id made from a random UUID stays the same across launches. Clearing the
            // preferences yields a new one.
            SPUtils.getInstance().put(SP_MACHINE_ID, machineId);
        }
        return machineId;
    }
}
