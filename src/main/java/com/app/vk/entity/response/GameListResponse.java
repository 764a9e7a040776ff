/*
 * Gson-mapped entry of a game list with an id, a title, integer flags, a search key and a display
 * order. Nested lists of zones, tags, assets, tools and announces each bind to their own static
 * DTO, and @SerializedName maps snake_case JSON keys onto camelCase fields. Lombok @Data generates
 * accessors, equals, hashCode and toString for the outer class and every DTO. Every field except
 * isHostGame is boxed or a reference, so it stays null when its key is absent.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GameListResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("enabled")
    private Integer enabled;
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("search_key")
    private String searchKey;
    @SerializedName("display_order")
    private Integer displayOrder;
    /**
     * Each list stays null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("zones")
    private List<ZonesDTO> zones;
    @SerializedName("tags")
    private List<TagsDTO> tags;
    @SerializedName("assets")
    private List<AssetsDTO> assets;
    @SerializedName("tools")
    private List<ToolsDTO> tools;
    @SerializedName("announces")
    private List<AnnouncesDTO> announces;


    @SerializedName("plan_allowed")
    private Boolean planAllowed;
    private boolean isHostGame;

    @Data
    public static class ZonesDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("display_order")
        private Integer displayOrder;
    }

    @Data
    public static class TagsDTO {
        @SerializedName("uniq_key")
        private String uniqKey;
        @SerializedName("title")
        private String title;
    }

    @Data
    public static class AssetsDTO {
        @SerializedName("type")
        private String type;
        @SerializedName("path")
        private String path;
    }

    @Data
    public static class ToolsDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("path")
        private String path;
    }

    /**
     * Same title and path shape as ToolsDTO, but a separate type bound to the announces list.
     */
    @Data
    public static class AnnouncesDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("path")
        private String path;
    }
}
