/*
 * Sends a 4-byte UDP probe and returns the float delay that the remote end sends back, rather than
 * timing the exchange locally. Failures retry recursively up to the configured failure count,
 * after which FAILURE is returned.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.pinnger.PingStrategy;
import com.blankj.utilcode.util.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

public class IcmpOverUdp implements PingStrategy {

    int retryCount = 0;

    @Override
    public float pinngerDelay(String url, int port) throws SocketException {
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()) {
            retryCount = 0;
            return FAILURE;
        }

        Integer timeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();
        DatagramSocket socket = null;
        try {
            // A fixed 4-byte payload, sent unchanged on every attempt.
            byte[] bytes = {(byte) (86), (byte) (75), (byte) (60), (byte) (38)};

            socket = new DatagramSocket();
            // The timeout is configured in seconds; a missing reply makes receive throw, which
            // counts as a failed attempt.
            socket.setSoTimeout(timeout * 1000);

            DatagramPacket sendPacket = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(url), port);
            // Receives at most 4 bytes; in a shorter reply, the unfilled bytes stay zero when read
            // as the float.
            DatagramPacket rePacekt = new DatagramPacket(new byte[4], 4);
            socket.send(sendPacket);
            socket.receive(rePacekt);

            // the server replies with the measured delay as a 4-byte float
            return ByteBuffer.wrap(rePacekt.getData()).getFloat();
        } catch (Exception e) {
            LogUtils.i("LinkDebug", "udp exception: " + e);
            retryCount++;
            // Retries recursively until the failure limit and returns what the retry measures.
            return pinngerDelay(url, port);
        } finally {
            // This finally runs only after any recursive retry returns, so each attempt's socket
            // stays open until then.
            if (socket != null) {
                socket.close();
            }
        }

    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }
}
