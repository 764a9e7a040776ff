/*
 * Measures a TCP round trip: it connects using the configured timeout, sends a fixed 16-byte probe
 * and reads exactly 8 bytes back, returning the milliseconds from send to close. I/O errors retry
 * recursively up to the configured failure count, and then FAILURE is returned.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.pinnger.PingStrategy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class KTcpPing implements PingStrategy {

    int retryCount = 0;

    @Override
    public float pinngerDelay(String url, int port) {
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()) {
            retryCount = 0;
            return FAILURE;
        }

        Integer timeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();
        Socket socket = new Socket();

        try {
            byte[] bytes = {86, 76, 62, 39, 68, 99, 75, 53, 84, 90, 74, 71, 76, 43, 67, 65};
            socket.connect(new InetSocketAddress(url, port), timeout * 1000);
            socket.setSoTimeout(timeout * 1000);

            // Timing starts after connect, so unlike TcpPing only the write, the 8-byte reply and
            // the close below are measured.
            long beginTime = System.currentTimeMillis();
            DataOutputStream outputStream = new DataOutputStream(socket.getOutputStream());
            outputStream.write(bytes);

            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
            byte[] revData = new byte[8];
            // readFully blocks until all 8 bytes arrive; an early close throws EOFException and a
            // silent server hits the read timeout, and both count as failed attempts.
            dataInputStream.readFully(revData);

            socket.close();
            long endTime = System.currentTimeMillis();
            return endTime - beginTime;

        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            retryCount++;
            // Retries recursively until the failure limit and returns the retry's result.
            return pinngerDelay(url, port);
        }

    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }
}
