/*
 * Contract for delay probes, where FAILURE (999) is the value returned when a probe gives up.
 */
package com.app.vk.pinnger;

import java.net.SocketException;

public interface PingStrategy {
    static final int FAILURE = 999;

    float pinngerDelay(String url, int port) throws SocketException;

    public void resetRetryCount();
}
