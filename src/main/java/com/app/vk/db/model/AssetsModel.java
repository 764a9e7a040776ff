/*
 * Holds one asset record that Gson maps from JSON keys, with Lombok generating accessors and
 * equality. Each new instance gets a random UUID id, which equality compares, so separately built
 * copies differ.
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
public class AssetsModel {

    @NonNull
    @SerializedName("id")
    private String id = UUID.randomUUID().toString();

    /**
     * 檔案類型
     */
    @SerializedName("type")
    private String type;

    /**
     * 檔案路徑
     */
    @SerializedName("path")
    private String path;

    /**
     * 遊戲ID
     */
    @SerializedName("game_id")
    private Integer gameId;

    @Override
    public String toString() {
        return "AssetsModel{type='" + type + "', path='" + path + "', gameId=" + gameId + "}";
    }
}
