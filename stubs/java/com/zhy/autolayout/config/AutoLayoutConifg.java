/*
 * Stand-in for com.zhy.autolayout.config.AutoLayoutConifg (hongyangAndroid AutoLayout, not served
 * by any registry here; the class name keeps the library's spelling). Only the call the app makes:
 * useDeviceSize(), which does nothing here: no auto-layout view reads the size.
 */
package com.zhy.autolayout.config;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public void useDeviceSize() {
    }
}
