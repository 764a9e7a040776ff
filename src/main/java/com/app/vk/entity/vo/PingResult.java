/*
 * Holds the outcome of pinging one address: reachability, error text, time taken, package loss and
 * the raw output strings.
 */
package com.app.vk.entity.vo;

import java.net.InetAddress;

import lombok.Data;

@Data
public class PingResult {
    public InetAddress ia;
    public boolean isReachable;
    /**
     * Null means no error was recorded.
     */
    public String error=null;
    public float timeTaken;
    public float packageLoss;
    public String fullString;
    public String result;

    /**
     * Records only the address; the other fields keep their defaults (false, 0, null) until
     * assigned.
     */
    public PingResult(InetAddress address) {
        this.ia = address;
    }

    public PingResult(InetAddress ia, boolean isReachable, String error, float timeTaken,float packageLoss, String fullString, String result) {
        this.ia = ia;
        this.isReachable = isReachable;
        this.error = error;
        this.timeTaken = timeTaken;
        this.packageLoss = packageLoss;
        this.fullString = fullString;
        this.result = result;
    }

    @Override
    public String toString() {
        return "PingResult{" +
                "ia=" + ia +
                ", isReachable=" + isReachable +
                ", error='" + error + '\'' +
                ", timeTaken=" + timeTaken +
                ", fullString='" + fullString + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
    /**
     * Leaves every field at its default, including a null ia, for callers that fill them in
     * afterwards.
     */
    public PingResult() {
    }
}
