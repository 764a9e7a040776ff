/*
 * Gson request body for identity certification: ID number and name, asset strings and a type, sent
 * under snake_case keys.
 */
package com.app.vk.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class UserCertificationRequest {

    @SerializedName("idcard_number")
    private String idcardNumber;
    @SerializedName("idcard_name")
    private String idcardName;

    @SerializedName("assets")
    public List<String> assets;

    @SerializedName("type")
    public String type;

}
