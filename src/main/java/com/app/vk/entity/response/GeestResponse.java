/*
 * Maps a captcha verification result from snake_case JSON keys onto Java fields. Lombok @Data
 * generates accessors for all six fields, including the package-private provider.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GeestResponse {
    @SerializedName("captcha_id")
    private String captchaId;
    @SerializedName("lot_number")
    private String lotNumber;
    @SerializedName("pass_token")
    private String passToken;
    @SerializedName("gen_time")
    private String genTime;
    @SerializedName("captcha_output")
    private String captchaOutput;
    @SerializedName("provider")
    String provider;
}
