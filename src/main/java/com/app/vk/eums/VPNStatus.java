package com.app.vk.eums;

/**
 * Status of the phone VPN connection. The codes follow RouteVpnStatus, so SUCCESS is 4 in both
 * (the item bindings test vpnStatus == 4) and NO_INIT is 0 (GameDao.clearGameStatus writes 0).
 */
public enum VPNStatus {
    NO_INIT(0, "未初始化"),

    ACC_ING(8, "开始加速"),

    SUCCESS(4, "加速成功"),

    FAIL(-1, "加速失败"),

    STOP_SUCCESS(6, "停止加速成功");

    /**
     * Codes are not in declaration order and FAIL is negative, so look a status up by code, never
     * by ordinal.
     */
    private Integer code;
    private String message;

    VPNStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null or unknown code gives an empty string.
     */
    public static String valueOf(Integer status) {
        if (status == null) {
            return "";
        }

        for (VPNStatus t : VPNStatus.values()) {
            // Integer.equals compares by value, so any boxed code matches its constant.
            if (t.getCode().equals(status)) {
                return t.getMessage();
            }
        }

        return "";
    }
}
