/*
 * Holds one tools record mapped from JSON by Gson, with Lombok accessors and equality over every
 * instance field.
 */
package com.app.vk.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Setter
@Getter
@EqualsAndHashCode
public class ToolsModel {

    /**
     * Static, so it is left out of the generated equals and hashCode.
     */
    public static final int TOOLS = 0;

    public static final int ANNOUNCE = 1;

    @NonNull
    @SerializedName("id")
    private String id = UUID.randomUUID().toString();

    /**
     * 遊戲ID
     */
    @SerializedName("game_id")
    private Integer gameId;

    /**
     * 顯示標題
     */
    @SerializedName("title")
    private String title;

    /**
     * 連結
     */
    @SerializedName("path")
    private String path;

    /**
     * 類型
     */
    private Integer type;

    @Override
    public String toString() {
        // Unlike the tag and asset models, includes id in the text.
        return "ToolsModel{id='" + id + "', gameId=" + gameId + ", title='" + title + "', path='" + path + "', type="
                + type + "}";
    }
}
