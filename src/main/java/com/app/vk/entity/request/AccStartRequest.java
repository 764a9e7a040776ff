/*
 * Request body that Gson serializes with snake_case keys: a game zone id plus a list of typed
 * nodes.
 */
package com.app.vk.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AccStartRequest {
    @SerializedName("game_zone_id")
    private Integer gameZoneId;
    @SerializedName("nodes")
    private List<NodesDTO> nodes;

    @Data
    public static class NodesDTO {
        @SerializedName("type")
        private String type;
        /**
         * Boxed Integer, so it stays null when unset.
         */
        @SerializedName("node_id")
        private Integer nodeId;
    }
}
