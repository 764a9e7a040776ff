/*
 * Lists the steps of an acceleration progress flow, each a numeric code with a display message,
 * whose codes rise in declaration order from GET_ZONE_INFO to SUCCESS, followed by a negative
 * cancel code.
 */
package com.app.vk.eums;

@SuppressWarnings("unused")
public enum AccStatus {
    GET_ZONE_INFO(20, "获取区服信息"),

    GET_NODE_LIST(40, "获取节点列表"),

    TEST(80, "测速"),

    CHOOSE_NODE(85, "如果要求选择节点 （debug/manual）弹出选择节点，完成后回到进度界面"),

    GET_TOKEN(90, "获取加速token"),

    SUCCESS(100, "加速成功"),

    CANCEL_NODE_CHOOSSE(-100, "取掉节点选择");


    private Integer code;
    private String message;

    AccStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the first constant, in declaration order, whose code is greater than the given one,
     * or null when there is none; e.g. TEST (80) gives CHOOSE_NODE (85), SUCCESS (100) gives null
     * and CANCEL_NODE_CHOOSSE (-100) gives GET_ZONE_INFO.
     */
    public static AccStatus getNextStatus(AccStatus accIndicatorStatus) {
        AccStatus[] status = values();
        for (int i = 0; i < status.length; i++) {
            AccStatus t = status[i];
            if (t.getCode() > accIndicatorStatus.getCode()) {
                return t;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the message for a code, or an empty string for null or an unknown code.
     */
    public static String valueOf(Integer status) {
        if (status == null) {
            return "";
        }

        for (AccStatus t : AccStatus.values()) {
            if (t.getCode() == status) {
                return t.getMessage();
            }
        }

        return "";
    }
}
