package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One country or region calling code from common/idd_code, e.g. label "中国大陆", value "86".
 */
@Data
public class AreaNumberDto {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    /**
     * Text the code picker's search matches against.
     */
    @SerializedName("search_str")
    private String searchStr;
}
