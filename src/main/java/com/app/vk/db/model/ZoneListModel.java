/*
 * Holds one zone row mapped from JSON by Gson; Lombok equality compares all four fields, so two
 * zones match only when every value, including nulls, matches.
 */
package com.app.vk.db.model;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
@EqualsAndHashCode
public class ZoneListModel {

    @SerializedName("game_id")
    private Integer gameId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("display_order")
    private Integer displayOrder;
}
