package com.app.vk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the hosting activity and a pending task-end runnable. AccFragment creates it with its view
 * and releases it when the view goes, so nothing scheduled here outlives the view.
 */
public class NotificationSampleListener {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable taskEndRunnable;

    public NotificationSampleListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Drops the pending task-end runnable, if any.
     */
    public void releaseTaskEndRunnable() {
        if (taskEndRunnable != null) {
            handler.removeCallbacks(taskEndRunnable);
        }
        taskEndRunnable = null;
    }
}
