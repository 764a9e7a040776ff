package com.app.vk.entity.response;

/**
 * Base of response objects that carry a type and a timestamp. Subclasses such as
 * MonifyUserInfoResponse keep their own fields and override the accessors; the fields here are
 * transient so that Gson does not see two JSON fields of the same name in such a subclass.
 */
public class BasePojo {
    /**
     * Gson skips transient fields both ways, so type and timestamp stay unset unless a setter is
     * called.
     */
    private transient String type;
    private transient int timestamp;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
