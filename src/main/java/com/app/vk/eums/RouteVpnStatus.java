/*
 * Names the states of a route VPN connection, each with a code and a display message; the codes
 * are not in declaration order, so lookups go by code, not ordinal.
 */
package com.app.vk.eums;

public enum RouteVpnStatus {
    NO_GAME(-3, "未选择游戏"),

    NO_INIT(0, "未初始化"),


    WAIT(-2, "待加速"),

    ACC_ING(8, "开始加速"),

    SUCCESS(4, "等待配置Switch"),

    FAIL(-1, "加速失败"),


    STOP_ING(5, "开始停止加速"),

    STOP_SUCCESS(6, "停止加速成功"),

    ROUTE_CONNECT_SUCCESS(7, "连接成功");

    private Integer code;
    private String message;

    RouteVpnStatus(int code, String message) {
        this.code = code;
        this.message = message;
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
     * Scans all constants for the code and returns its message, or an empty string for null or an
     * unknown code, e.g. 7 gives ROUTE_CONNECT_SUCCESS's message.
     */
    public static String valueOf(Integer status) {
        if (status == null) {
            return "";
        }

        for (RouteVpnStatus t : RouteVpnStatus.values()) {
            if (t.getCode() == status) {
                return t.getMessage();
            }
        }

        return "";
    }
}
