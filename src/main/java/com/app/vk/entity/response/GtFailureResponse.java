/*
 * Gson model of a failure body that holds a code, a message and a nested description, with
 * accessors generated by Lombok.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class GtFailureResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("desc")
    private DescDTO desc;

    @NoArgsConstructor
    @Data
    public static class DescDTO {
        @SerializedName("description")
        private String description;
    }
}
