/*
 * Gson-mapped reply telling the client whether to shut down and why; the JSON key shutdown_reason
 * binds to shutdownReason.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AccUpdateResponse {
    @SerializedName("shutdown")
    private Boolean shutdown;
    @SerializedName("shutdown_reason")
    private String shutdownReason;
}
