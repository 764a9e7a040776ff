/*
 * Pings the game node about once a second and gathers the traffic counters of the native tunnel,
 * queuing one report for AccUpdateReportRunable every 25 passes. run() reads the node and the
 * account session once from LocalDataSourceImpl, and returns at once if either is empty. Each pass
 * sends a PingResult to the UI on "message_delay_sync" and folds its packet loss into a running
 * average. A failed ping is reported as loss 100 and latency 999. The loop ends when destory is
 * set or the sleep is interrupted.
 */
package com.app.vk.service.thread;

import android.content.Context;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.entity.request.AccUpdateRequest;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.entity.vo.PingResult;
import com.app.vk.pinnger.stategy.IcmpPing;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.proxy.sdk.CProxyTunnel;

import java.net.InetAddress;
import java.net.UnknownHostException;

import me.goldze.mvvmhabit.bus.Messenger;

public class PingRunable implements Runnable {
    Context context;
    public boolean destory = false;

    /**
     * Sleep in milliseconds between passes.
     */
    int pingDurating=1000;
    /**
     * Number of passes between two queued reports.
     */
    int uploadDuration=25;

    /**
     * Number of samples in the loss average; it starts at 1 because the division happens before
     * count++, while packageLoss holds the running sum.
     */
    int count=1;
    int uploadCount=1;

    //平均丢包率
    float packageLoss=0;
    public PingRunable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {

        LocalDataSourceImpl localDataSource = LocalDataSourceImpl.getInstance();

        NodeAccVo nodeData = localDataSource.getStrJsonNodeDataBean();

        AccStartResponse accStartResponse = localDataSource.getAccSession();

        // With no node or no session, no ping runs and no report is ever queued.
        if (ObjectUtils.isEmpty(nodeData) || ObjectUtils.isEmpty(accStartResponse)) {
            return;
        }


        while (true) {
            try {
                if (this.destory) {
                    return;
                }

                // The same session object is read on every pass, so the credentials stay those
                // from the start of run().
                String username = accStartResponse.getUsername();
                String token = accStartResponse.getPassword();

                AccUpdateRequest accUpdateRequest = new AccUpdateRequest();
                accUpdateRequest.setUsername(username);
                accUpdateRequest.setPassword(token);

                String ip = nodeData.getGameNodeAddress();
                if(ObjectUtils.isEmpty(ip)){
                    continue;
                }
                if (ip.contains(":")) {
                    ip = ip.substring(0, ip.indexOf(":"));
                }

                String command = String.format("ping -c 1 %s", ip);
                // 只把纯主机名或 IP 交给 shell，其余按 ping 失败处理
                boolean safeHost = ip.matches("[0-9A-Za-z.\\-]+");
                // The command is run without root, and a host that fails the pattern gives a null
                // result, which takes the failure branch below.
                ShellUtils.CommandResult commandResult = safeHost ? ShellUtils.execCmd(command, false) : null;

                AccUpdateRequest.GameDTO gameDTO = new AccUpdateRequest.GameDTO();
                //丢包率
                float thisLoss=100;
                //延迟
                int thislatency=999;
                // An exit status of 0 means ping got a reply, and only then is its output parsed.
                if (commandResult != null && commandResult.result ==0 ) {
                    //ping 通 拿到ip地址
                    InetAddress inetAddress = InetAddress.getByName(ip);
                    PingResult pingResult = new PingResult(inetAddress);
                    // The loss and the time come from parsing the ping command's text output in
                    // successMsg.
                    PingResult pingStats = IcmpPing.getPingStats(pingResult, commandResult.successMsg);
                    thisLoss=pingStats.getPackageLoss();
                    // Truncates toward zero, for example 23.7 ms becomes 23.
                    thislatency = new Float(pingStats.getTimeTaken()).intValue();

                    ThreadUtils.runOnUiThread(()->{
                        Messenger.getDefault().send(pingStats, "message_delay_sync");
                    });
                }else{
                    PingResult pingResult=new PingResult();
                    pingResult.setPackageLoss(100);
                    pingResult.setTimeTaken(999);
                    ThreadUtils.runOnUiThread(()->{
                        Messenger.getDefault().send(pingResult, "message_delay_sync");
                    });
                }

                //计算平均丢包率
                packageLoss+=thisLoss;
                // Turns the sum into a mean: losses of 0 then 100 give 0/1 = 0 on the first pass
                // and 100/2 = 50 on the second. Latency is not averaged.
                thisLoss=packageLoss/count;

                gameDTO.setPkgloss(thisLoss);
                gameDTO.setLatency(thislatency);
                // The game-tunnel and download-tunnel counters are copied as the native calls
                // return them.
                gameDTO.setUpload(CProxyTunnel.GameGetUploadFlow());
                gameDTO.setDownload(CProxyTunnel.GameGetDownFlow());
                accUpdateRequest.setGame(gameDTO);
                AccUpdateRequest.DownloadDTO download = new AccUpdateRequest.DownloadDTO();
                download.setUpload(CProxyTunnel.DownGetUploadFlow());
                download.setDownload(CProxyTunnel.DownGetDownFlow());
                accUpdateRequest.setDownload(download);

                // uploadCount runs 1 to 25, so the 25th pass queues the request and resets it;
                // passes that hit continue or an exception do not advance it.
                if(uploadCount%uploadDuration==0){
                    uploadCount=1;
                    AccUpdateReportRunable.Queue.add(accUpdateRequest);
                }else{
                    uploadCount++;
                }

                Thread.sleep(pingDurating);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the thread.
                return;
            } catch (
                    UnknownHostException e) {
                // A failed name lookup skips the rest of the pass and its sleep, but count still
                // increments below.
                e.printStackTrace();
            }
            count++;
        }
    }

}
