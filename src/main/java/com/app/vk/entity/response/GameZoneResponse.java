/*
 * Holds a Gson-parsed configuration with node selection, a default route, string lists, bandwidth
 * limits and routing rules. Lombok @Data supplies the accessors, and getTagStrategys reduces the
 * rules to their distinct proxy values.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.List;

import lombok.Data;

@Data
public class GameZoneResponse {
    /**
     * These initializers apply when the JSON omits the key, because Gson runs the no-arg
     * constructor first.
     */
    @SerializedName("node_select")
    private String nodeSelect = "auto";
    @SerializedName("default_route")
    private String default_route = "bypass";
    private List<String> launch;
    private List<String> dns;
    private List<String> hooks;
    private LimitDTO limit;
    private List<RulesDTO> rules;

    /**
     * Puts each rule's proxy into a HashSet, so proxies A, B, A give {A, B} in no fixed order. A
     * null rules list throws NullPointerException.
     */
    public HashSet<String> getTagStrategys() {
        HashSet<String> uniqueProxies = new HashSet<>();
        for (RulesDTO rule : rules) {
            uniqueProxies.add(rule.getProxy());
        }
        return uniqueProxies;
    }

    /**
     * Each limit group has integer download and upload values that stay 0 when the JSON leaves
     * them out.
     */
    @Data
    public static class LimitDTO {
        private GameDTO game;
        private DownloadDTO download;
        private OtherDTO other;

        @Data
        public static class GameDTO {
            private int download;
            private int upload;
        }

        @Data
        public static class DownloadDTO {
            private int download;
            private int upload;
        }

        @Data
        public static class OtherDTO {
            private int download;
            private int upload;
        }
    }

    @Data
    public static class RulesDTO {
        private String type;
        private String match;
        private String resolve;
        private String proxy;
    }
}
