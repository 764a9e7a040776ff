/*
 * Gson model of an update check with latest and beta release entries; each entry reports whether
 * the installed app falls below its minimum.
 */
package com.app.vk.entity.request;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CheckUpdateResponse {
    @SerializedName("latest")
    private Version latest;
    @SerializedName("beta")
    private Version beta;

    @Data
    public static class Version {
        @SerializedName("minimum_version")
        private Integer minimumVersion;
        @SerializedName("version")
        private String version;
        @SerializedName("version_code")
        private Integer versionCode;
        @SerializedName("grayscale")
        private Integer grayscale;
        @SerializedName("info")
        private List<String> info;
        @SerializedName("download_url")
        private String downloadUrl;

        /**
         * Strict comparison with the installed version code from AppUtils: minimum 12 against
         * installed 10 gives true, equal codes give false; a null minimum throws on unboxing.
         */
        public boolean isMustUpdate() {
            int versionCode = AppUtils.getAppVersionCode();
            return this.minimumVersion > versionCode;
        }
    }
}
