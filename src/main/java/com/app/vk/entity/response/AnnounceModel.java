/*
 * Gson-mapped announcement with a title, a link, a body and a publish time. @AllArgsConstructor
 * adds a constructor taking the four fields in declaration order.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class AnnounceModel {
    @SerializedName("title")
    private String title;
    @SerializedName("href")
    private String href;
    @SerializedName("content")
    private String content;
    /**
     * Boxed Long, so it stays null when the key is absent.
     */
    @SerializedName("published_at")
    private Long publishedAt;
}
