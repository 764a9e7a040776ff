package com.app.vk.eums;

/**
 * Console acceleration mode. The code is the index of the segment on the detail page
 * (0 = "热点", 1 = "Wi-Fi").
 */
public enum AccelerationMode {
    HOT(0),

    WIFI(1);

    /**
     * Boxed Integer, so compare codes with equals rather than ==.
     */
    private Integer code;

    AccelerationMode(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
