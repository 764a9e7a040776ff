/*
 * Pairs each edit mode with a code and a display label, and converts between the two in both
 * directions.
 */
package com.app.vk.eums;

public enum EditMode {
    INIT(0, "编辑"),
    DELETE(1, "移除"),
    DONE(2, "完成");

    EditMode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private Integer code;
    private String message;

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
     * Looks a label up by an exact equals match and returns its code; null or an unmatched label
     * yields -1, e.g. DELETE's label gives 1.
     */
    public static Integer valuesOf(String status) {
        Integer DEFAULT = -1;
        if (status == null) {
            return DEFAULT;
        }

        for (EditMode t : EditMode.values()) {
            if (t.getMessage().equals(status)) {
                return t.getCode();
            }
        }

        return DEFAULT;
    }

    /**
     * Returns the label for a code, or an empty string when no constant has that code.
     */
    public static String valueOfKey(int status) {

        for (EditMode t : EditMode.values()) {
            if (t.getCode() == status) {
                return t.getMessage();
            }
        }

        return "";
    }
}
