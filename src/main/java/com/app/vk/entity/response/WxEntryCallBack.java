/*
 * Gson-mapped response holding a bind flag, token, uid and ticket, each read from the snake_case
 * JSON key in its annotation.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WxEntryCallBack {

    @SerializedName("require_bind")
    private Boolean requireBind;

    @SerializedName("token")
    private String token;

    @SerializedName("uid")
    private Integer uid;

    @SerializedName("oauth_ticket")
    private String oauthTicket;
}
