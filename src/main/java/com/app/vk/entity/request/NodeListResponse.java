/*
 * A Gson-mapped acceleration node that measures its own latency and derives its connection
 * details. getDelayAction orders the node's test endpoints by the priority map from
 * LocalDataSourceImpl and pings them through PingProxy until one answers or the node timeout runs
 * out. initDoDelay repeats that measurement up to the configured failure count and stores the
 * result in delay. getPort and getAddrWithPort build the address from the socks5 service entry,
 * and initGameNodeList filters the shared GameDetailContainerModel list.
 */
package com.app.vk.entity.request;

import cn.hutool.core.util.RandomUtil;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.model.AccNode;
import com.app.vk.model.AccNodeTest;
import com.app.vk.pinnger.PingProxy;
import com.app.vk.pinnger.PingStrategy;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.app.vk.utils.Const;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

/**
 * @Description: 节点列表
 */

@Data
public class NodeListResponse {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("addr")
    private String addr;
    @SerializedName("display_order")
    private Integer displayOrder;
    @SerializedName("tags")
    private List<TagsDTO> tags;
    @SerializedName("tests")
    private List<TestsDTO> tests;
    @SerializedName("service")
    private List<ServiceDTO> service;
    /**
     * Last measured latency, written by initDoDelay; holds PingStrategy.FAILURE when every attempt
     * failed.
     */
    private float delay;
    /**
     * Count of consecutive failed measurements in the current initDoDelay run; reset to 0 once it
     * reaches node_fails.
     */
    private int testNodeCount;

    @Data
    public static class TagsDTO {
        @SerializedName("uniq_key")
        private String uniqKey;
        @SerializedName("title")
        private String title;
    }

    @Data
    public static class TestsDTO {
        @SerializedName("type")
        private String type;
        @SerializedName("addr")
        private String addr;
    }

    @Data
    public static class ServiceDTO {
        @SerializedName("type")
        private String type;
        @SerializedName("port")
        private String port;
    }

    /**
     * Returns the first tag whose key starts with "acc_", or null if no tag matches.
     */
    public String getNodeType() {
        for (TagsDTO tag : tags) {
            String uniqKey = tag.getUniqKey();
            if (uniqKey.startsWith("acc_")) {
                return uniqKey;
            }
        }
        return null;
    }

    /**
     * The fifth AccNode argument is always a new empty list; only the tests are converted.
     */
    public AccNode toAccNode() {
        return new AccNode(
                id,
                title,
                addr,
                displayOrder,
                new ArrayList<>(),
                toAccNodeTests(tests)
        );
    }

    public List<AccNodeTest> toAccNodeTests(List<TestsDTO> tests) {
        List<AccNodeTest> tests_ = new ArrayList<>();
        for (final TestsDTO test : tests) {
            tests_.add(
                    new AccNodeTest(
                            test.type,
                            test.addr
                    )
            );
        }
        return tests_;
    }

    /**
     * 获取节点的延迟
     */
    public synchronized float getDelayAction() {
        // Sorting happens in place, so it changes the order of this node's tests list.
        HashMap testConfigPrority = LocalDataSourceImpl.getInstance().getTestConfigPrority();
        if (ObjectUtils.isNotEmpty(testConfigPrority)) {
            Collections.sort(tests, new Comparator<TestsDTO>() {
                @Override
                public int compare(TestsDTO o1, TestsDTO o2) {
                    Integer integer = ObjectUtils.isEmpty(testConfigPrority.get(o1.getType())) ? -1 : (Integer) testConfigPrority.get(o1.getType());
                    Integer integer1 = ObjectUtils.isEmpty(testConfigPrority.get(o2.getType())) ? -1 : (Integer) testConfigPrority.get(o2.getType());
                    // Sorts ascending by priority, and types missing from the map count as -1 so
                    // they come first. With {icmp:2, tcp:1}, the order [icmp, tcp, http] becomes
                    // [http, tcp, icmp].
                    return integer - integer1;
                }
            });
        }
        Integer nodeTimeout = LocalDataSourceImpl.getInstance().getTestConfig().getNodeTimeout();
        long endMethod = System.currentTimeMillis();
        // 检测节点当前的网络延迟
        for (final TestsDTO entry : tests) {
            // Elapsed time is checked only before each test starts, so a ping already running is
            // not cut short. A node_timeout of 3 allows new tests for 3000 ms.
            if (System.currentTimeMillis() - endMethod > nodeTimeout * 1000) {
                break;
            }
            String addr = entry.getAddr();
            String type = entry.getType();

            if (ObjectUtils.isEmpty(addr)) {
                continue;
            }
            float checkPing;
            if (addr.contains(":")) {
                String[] split = addr.split(":");
                if (split.length != 2) {
                    continue;
                }
                checkPing = PingProxy.getPingStategy(
                        type,
                        split[0],
                        Integer.parseInt(split[1])
                );
            } else {
                // With no port in the address, 0 is passed to the ping strategy.
                checkPing = PingProxy.getPingStategy(
                        type,
                        addr,
                        0
                );
            }

            if (checkPing == PingStrategy.FAILURE) {
                continue;
            }

            // The first successful endpoint decides the delay, so priority order matters.
            return checkPing;
        }
        return PingStrategy.FAILURE;
    }


    public String getSimOperator() {
        List<String> tagString = Arrays.asList(Const.tagString);
        boolean dir = false;
        for (NodeListResponse.TagsDTO entry : tags) {
            if (entry.getUniqKey().startsWith("isp_")) {
                dir = true;
            }
            if (tagString.contains(entry.getUniqKey())) {
                return entry.getUniqKey();
            }
        }
        // Returns the first tag key found in Const.tagString. If none matches, it returns "" when
        // an "isp_" tag was seen and element 3 of Const.tagString otherwise.
        return dir ? "" : tagString.get(3);
    }

    /**
     * 连接地址(包括端口)
     */
    public String getAddrWithPort() {
        if (ObjectUtils.isNotEmpty(getPort())) {
            return getAddr() + ":" + getPort();
        }
        return getAddr();
    }


    /**
     * Retries through recursion. With node_fails 3, three failures raise testNodeCount to 3; the
     * next call resets it and leaves delay at FAILURE.
     */
    public void initDoDelay() {
        Integer nodeFails = LocalDataSourceImpl.getInstance().getTestConfig().getNodeFails();
        if (testNodeCount >= nodeFails) {
            testNodeCount = 0;
            return;
        }
        this.delay = getDelayAction();
        if (this.delay == PingStrategy.FAILURE) {
            testNodeCount++;
            initDoDelay();
        }
        LogUtils.i("addr:" + addr + " delay:" + delay);
    }

    public String getPort() {
        String port = "";
        // There is no break, so the last socks5 entry that yields a port wins. A malformed range
        // keeps the earlier value or "".
        for (ServiceDTO entry : service) {
            if ("socks5".equals(entry.getType())) {
                String entryPort = entry.getPort();
                if (ObjectUtils.isEmpty(entryPort)) {
                    continue;
                }
                if (entryPort.contains("-")) {
                    // 端口范围内随机取一个
                    String[] split = entryPort.split("-");
                    if (split.length == 2 && Integer.parseInt(split[0]) < Integer.parseInt(split[1])) {
                        // Hutool's randomInt excludes the upper bound, so "1000-1010" gives 1000
                        // to 1009.
                        port = String.valueOf(RandomUtil.randomInt(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                    }
                } else {
                    port = entry.getPort();
                }
            }
        }
        return port;
    }

    public static List<NodeListResponse> initGameNodeList() {
        List<NodeListResponse> list = new ArrayList<>();
        for (NodeListResponse entry : GameDetailContainerModel.nodeListResponse) {
            for (TagsDTO tag : entry.getTags()) {
                // A node tagged "acc_game" more than once is added once per matching tag.
                if ("acc_game".equals(tag.getUniqKey())) {
                    list.add(entry);
                }
            }
        }
        return list;
    }
}
