/*
 * Contract for a VPN worker, started with run() and stopped with shutDown().
 */
package com.app.vk.service.thread;

public interface VkRunable {
    void run();

    void shutDown();
}
