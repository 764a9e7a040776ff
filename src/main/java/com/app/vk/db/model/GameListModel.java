/*
 * Carries one game's listing data, mapped from JSON by Gson, with Lombok generating accessors,
 * equality and toString. Fields without SerializedName use their own names as JSON keys.
 */
package com.app.vk.db.model;

import com.app.vk.eums.VPNStatus;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class GameListModel {

    public GameListModel() {
    }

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
     * Lombok drops the is prefix for boolean fields, so the accessors are isMyGame and setMyGame;
     * the next two flags follow the same rule.
     */
    @SerializedName("isMyGame")
    private boolean isMyGame;

    @SerializedName("isMyHostGame")
    private boolean isMyHostGame;

    @SerializedName("isHostGame")
    private boolean isHostGame;

    @SerializedName("selectedZoneId")
    private Integer selectedZoneId;

    @SerializedName("selectedZoneName")
    private String selectedZoneName;

    private Integer defaultZoneId;

    private String defaultZoneName;

    /**
     * Starts at the NO_INIT code until a caller or parsed JSON sets it.
     */
    @SerializedName("vpnStatus")
    private int vpnStatus = VPNStatus.NO_INIT.getCode();

    @SerializedName("vpnAccTime")
    private int vpnAccTime = 0;

    /**
     * Public, yet it still gets Lombok accessors.
     */
    public int zoneSize;

    private int sort;

    private int myGameSort;
}
