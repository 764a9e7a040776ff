/*
 * Stand-in for com.zhy.autolayout.config.AutoLayoutConifg (hongyangAndroid AutoLayout, not served
 * by any registry here; the class name keeps the library's spelling). Only the call the app makes:
 * useDeviceSize() takes the screen size of the device as the size to lay out against.
 */
package com.zhy.autolayout.config;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int screenWidth;
    private int screenHeight;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /**
     * Remembers the device's screen size in pixels.
     */
    public void useDeviceSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
