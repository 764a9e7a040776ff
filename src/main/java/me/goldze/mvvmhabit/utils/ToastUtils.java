package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts with the application context. Safe to call from any thread: off the main thread
 * the toast is posted to it. Empty texts are not shown.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so posted toasts show on the main thread whichever thread loaded
     * the class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text);
    }

    /**
     * A warning (e.g. "请先实名"); shown as a short toast.
     */
    public static void warn(String text) {
        show(text);
    }

    /**
     * A confirmation (e.g. "验证码发送成功"); shown as a short toast.
     */
    public static void showShortWithIcon(String text) {
        show(text);
    }

    private static void show(final String text) {
        // Covers null as well as "", so a missing server message shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context, so the toast holds no activity.
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
