/*
 * Holds one tag record mapped from JSON by Gson, with a random UUID id by default.
 */
package com.app.vk.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@EqualsAndHashCode
@Setter
public class TagModel {

    /**
     * Lombok's NonNull makes the generated setter throw NullPointerException on null.
     */
    @NonNull
    @Getter
    @SerializedName("id")
    private String id = UUID.randomUUID().toString();

    /**
     * 遊戲ID
     */
    @Getter
    @SerializedName("game_id")
    private Integer gameId;

    /**
     * 鍵值
     */
    @Getter
    @SerializedName("uniq_key")
    private String uniqKey;

    /**
     * TAG
     */
    @Getter
    @SerializedName("title")
    private String title;

    @Override
    public String toString() {
        // Leaves out id, though equality still compares it.
        return "TagModel{gameId=" + gameId + ", uniqKey='" + uniqKey + "', title='" + title + "'}";
    }
}
