package com.app.vk.utils;

import android.app.Activity;

/**
 * AccFragment creates it with its view and releases it when the view goes. It schedules nothing,
 * so releasing has nothing to drop; the activity argument is not kept.
 */
public class NotificationSampleListener {

    /**
     * Stateless: creating or releasing it any number of times has no effect.
     */
    public NotificationSampleListener(Activity activity) {
    }

    /**
     * Nothing is pending, so there is nothing to drop.
     */
    public void releaseTaskEndRunnable() {
    }
}
