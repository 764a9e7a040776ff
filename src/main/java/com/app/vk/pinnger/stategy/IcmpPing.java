/*
 * Measures ICMP round-trip time by running the system ping once through a shell and parsing its
 * summary output. The host is resolved first, so ping gets a literal address, and the command is
 * wrapped in timeout with the configured seconds. Exceptions retry recursively up to the
 * configured failure count, but a nonzero exit status returns FAILURE at once. getPingStats and
 * getPacketLoss turn the ping text into a PingResult.
 */
package com.app.vk.pinnger.stategy;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.entity.vo.PingResult;
import com.app.vk.pinnger.PingStrategy;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ShellUtils;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.SocketException;

public class IcmpPing implements PingStrategy {

    int retryCount = 0;

    @Override
    public float pinngerDelay(String url, int port) throws SocketException {
        if (retryCount >= LocalDataSourceImpl.getInstance().getTestConfig().getMethodFails()) {
            retryCount = 0;
            return FAILURE;
        }

        Integer timeout = LocalDataSourceImpl.getInstance().getTestConfig().getMethodTimeout();
        LogUtils.i("icmp url:" + url + " port:" + port);
        try {
            InetAddress address = InetAddress.getByName(url);
            // Runs without root as timeout Ns ping -c 1 followed by the resolved IP, with N the
            // configured seconds; the port is only logged.
            ShellUtils.CommandResult execCmd = ShellUtils.execCmd(String.format("timeout %ds ping -c 1 %s", timeout, address.getHostAddress()), false);
            if (execCmd.result == 0) {
                PingResult pingResult = getPingStats(new PingResult(address), execCmd.successMsg);
                LogUtils.i("icmp url:" + url + " port:" + port + " taked:" + pingResult.getTimeTaken());
                return pingResult.getTimeTaken();
            }

            // A nonzero exit, from no reply or from timeout killing ping, returns FAILURE without
            // any retry.
            return FAILURE;
        } catch (Exception e) {
            LogUtils.i("LinkDebug", "icmp exception: " + e);
            retryCount++;
            return pinngerDelay(url, port);
        }
    }

    @Override
    public void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * Mutates and returns the given PingResult. When the text contains 0% packet loss and a /mdev
     * = ... ms summary, the average is the second slash-separated value, e.g. 10.1/12.3/14.5/1.2
     * gives timeTaken 12.3, and the result is marked reachable; otherwise an error label and the
     * packet loss are recorded.
     */
    public static PingResult getPingStats(PingResult result, String message) {
        String error = "unknown host";
        PingResult pr = result;
        if (message.contains("0% packet loss")) {
            int start = message.indexOf("/mdev = ");
            int end = message.indexOf(" ms", start);
            pr.fullString = message;
            if (start != -1 && end != -1) {
                String stats = message.substring(start + "/mdev = ".length(), end);
                String[] parts = stats.split("/");
                pr.isReachable = true;
                pr.result = stats;
                pr.timeTaken = Float.parseFloat(parts[1]);
                return pr;
            } else {
                error = "Error: " + message;
            }
        } else if (message.contains("100% packet loss")) {
            error = "100% packet loss";
        } else if (message.contains("% packet loss")) {
            error = "partial packet loss";
        } else if (message.contains("unknown host")) {
            error = "unknown host";
        } else {
            error = "unknown error in getPingStats";
        }
        pr.packageLoss = getPacketLoss(message);
        pr.error = error;
        return pr;
    }


    /**
     * Reads the number between received, and packet, strips the % and spaces, and divides by 100,
     * e.g. 100% gives 1.0 and 0% gives 0.0; any parse failure is caught and returns 0.
     */
    public static float getPacketLoss(String string) {
        try {
            String stringStartingAtPacket = string.substring(string.indexOf("received,"));
            String loss = stringStartingAtPacket.substring("received,".length(), stringStartingAtPacket.indexOf("packet")).replace("%", "").replace(" ", "");
            BigDecimal pLoss = new BigDecimal(loss);
            BigDecimal div = new BigDecimal("100");
            return pLoss.divide(div).setScale(0).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
