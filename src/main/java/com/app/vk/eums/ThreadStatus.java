package com.app.vk.eums;

/**
 * State of the tunnel loop thread in VkConnectRunable.
 */
public enum ThreadStatus {
    /**
     * The codes follow declaration order, so the ordinal equals the code.
     */
    IDIL(0),

    START_LOOP(1),

    FINISH_LOOP(2);

    private int code;

    ThreadStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
