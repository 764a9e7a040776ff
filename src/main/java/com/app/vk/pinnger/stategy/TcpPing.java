/*
 * Measures a TCP round trip by connecting, sending a fixed 16-byte probe and reading an 8-byte
 * reply, and returns the elapsed milliseconds. Any exception, including timeouts, counts as a
 * failed attempt and retries recursively up to the configured failure count, after which FAILURE
 * is returned.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.pinnger.PingStrategy;
import com.blankj.utilcode.util.LogUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpPing implements PingStrategy {

    int retryCount = 0;

    @Override
    public float pinngerDelay(String url, int port) {
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()) {
            retryCount = 0;
            return FAILURE;
        }

        Integer timeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();

        LogUtils.i("tcp url:" + url + " port:" + port);

        Socket socket = null;
        try {
            byte[] bytes = {86, 76, 62, 39, 68, 99, 75, 53, 84, 90, 74, 71, 76, 43, 67, 65};

            // Timing starts before the socket is created, so the result includes connect time,
            // e.g. a 20 ms connect plus a 15 ms reply gives 35.
            long beginTime = System.currentTimeMillis();
            socket = new Socket();

            // The connect timeout is fixed at 1000 ms regardless of the configured timeout, which
            // applies only to the read.
            socket.connect(new InetSocketAddress(url, port), 1000);

            socket.setKeepAlive(false);
            socket.setSoTimeout(timeout * 1000);

            DataOutputStream outputStream = new DataOutputStream(socket.getOutputStream());

            outputStream.write(bytes);
            outputStream.flush();

            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
            byte[] revData = new byte[8];
            dataInputStream.readFully(revData);

            long endTime = System.currentTimeMillis();

            return endTime - beginTime;

        } catch (Exception e) {
            LogUtils.i("LinkDebug", "tcp exception: " + e);
            retryCount++;
            // Retries recursively until the failure limit and returns the retry's result.
            return pinngerDelay(url, port);
        } finally {
            // This runs only after any recursive retry returns, so a failed attempt's socket stays
            // open until the retries finish.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }
}
