/*
 * Throttles clicks app-wide through one static timestamp: isSingle is true only if over 3000 ms
 * passed since any earlier call, and each call resets it.
 */
package com.app.vk.utils;

public class SingleClick {
    private static final int DEFAULT_TIME = 3000;
    private static long lastTime;

    public SingleClick() {

    }

    public static boolean isSingle() {
        long newTime = System.currentTimeMillis();
        boolean ret = newTime - lastTime > DEFAULT_TIME;
        lastTime = newTime;
        return ret;
    }
}
