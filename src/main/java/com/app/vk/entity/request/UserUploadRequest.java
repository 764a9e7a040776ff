/*
 * Gson-mapped request body carrying an upload's category and filename, with accessors generated by
 * Lombok.
 */
package com.app.vk.entity.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserUploadRequest {
    @SerializedName("category")
    private String category;
    @SerializedName("filename")
    private String filename;
}
