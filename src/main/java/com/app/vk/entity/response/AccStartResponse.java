/*
 * Gson-mapped reply carrying login credentials, a numeric id and a router flag, with accessors
 * generated by Lombok.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AccStartResponse {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("id")
    private Integer id;
    /**
     * Initialised to false, so the flag reads false rather than null when the JSON omits the key.
     */
    @SerializedName("isRouter")
    private Boolean isRouter=false;
}
