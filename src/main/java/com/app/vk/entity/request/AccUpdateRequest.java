/*
 * Gson body carrying credentials plus two nested traffic blocks, one for game and one for
 * download, each with upload and download figures; the game block also holds latency and packet
 * loss.
 */
package com.app.vk.entity.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AccUpdateRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("game")
    private GameDTO game;
    @SerializedName("download")
    private DownloadDTO download;

    @Data
    public static class GameDTO {
        @SerializedName("latency")
        private Integer latency;
        /**
         * Primitive float, so unlike the boxed fields it defaults to 0 rather than null.
         */
        @SerializedName("pkgloss")
        private float pkgloss;
        @SerializedName("upload")
        private Integer upload;
        @SerializedName("download")
        private Integer download;
    }

    @Data
    public static class DownloadDTO {
        @SerializedName("upload")
        private Integer upload;
        @SerializedName("download")
        private Integer download;
    }
}
