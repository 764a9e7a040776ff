/*
 * Gson-mapped response carrying a single url string from the key url.
 */
package com.app.vk.entity.vo;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AliPayChargeVo {
    @SerializedName("url")
    private String url;


}
