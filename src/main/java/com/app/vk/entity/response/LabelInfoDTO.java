/*
 * Serializable Gson model of a label's color, title and link, with accessors generated by Lombok.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class LabelInfoDTO implements Serializable {
    @SerializedName("color")
    private String color;
    @SerializedName("title")
    String title;
    @SerializedName("link")
    String link;
}
