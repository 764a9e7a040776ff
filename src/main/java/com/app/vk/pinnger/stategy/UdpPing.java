/*
 * Measures round-trip delay to a host by sending one fixed 16-byte UDP datagram and timing the
 * first reply, up to 8 bytes of which are kept. Failed attempts retry by calling the method again,
 * counted in a per-instance field; once the configured failure limit is reached the count is
 * cleared and FAILURE is returned.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.pinnger.PingStrategy;
import com.blankj.utilcode.util.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

//udp ping
public class UdpPing implements PingStrategy{

    /**
     * Failed attempts since the last reset; only hitting the limit or resetRetryCount clears it,
     * so a success leaves it as it is.
     */
    int retryCount = 0;

    @Override
    public float pinngerDelay(String ip, int port) {

        // With a limit of 3, attempts fail at counts 0, 1 and 2; the fourth call sees 3, resets to
        // 0 and returns FAILURE, so at most three datagrams are sent.
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()){
            retryCount = 0;
            return FAILURE;
        }
        int methodTimeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();
        LogUtils.i("udp url:"+ip+" port:"+port);

        byte[] bytes= new byte[]{0x56, 0x4b, 0x3c, 0x26, 0x44, 0x63, 0x4a,0x35,0x54,0x5a,0x4a,0x47,0x4c,0x2b,0x43, 0x41};
        DatagramPacket pack = new DatagramPacket(bytes,16);
        byte[] bytes1 = new byte[8];
        DatagramPacket pack1 = new DatagramPacket(bytes1,8);
        DatagramSocket ds = null;
        try {
            ds = new DatagramSocket();
            // The configured timeout is in seconds, while setSoTimeout takes milliseconds; it
            // bounds how long receive waits before throwing.
            ds.setSoTimeout(methodTimeout * 1000);
            pack.setAddress(InetAddress.getByName(ip));
            pack.setPort(port);
            long startTime = System.currentTimeMillis();
            ds.send(pack);
            ds.receive(pack1);
            long endTime = System.currentTimeMillis();
            // The elapsed milliseconds between send and first reply, widened to float by the
            // return type.
            return endTime - startTime;

        } catch (Exception e) {
            LogUtils.i("LinkDebug","udp exception: "+e);
            // Any failure, including a receive timeout or an unresolvable host, counts as one
            // attempt before the retry.
            retryCount += 1;

            return  pinngerDelay(ip,port);
        }finally{
            if(ds != null){
                ds.close();
            }
        }
    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }
}
