/*
 * Carries charge fields mapped to their JSON keys by fastjson annotations, with Lombok generating
 * the private fields and accessors.
 */
package com.app.vk.entity.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class WePayChargeVo {
    @JSONField(name = "appid")
    String appid;
    @JSONField(name = "partnerid")
    String partnerid;
    @JSONField(name = "prepayid")
    String prepayid;
    /**
     * Java reserves package as a keyword, so the field is packageX while the JSON key stays
     * package.
     */
    @JSONField(name = "package")
    String packageX;
    @JSONField(name = "noncestr")
    String noncestr;
    @JSONField(name = "timestamp")
    Integer timestamp;
    @JSONField(name = "sign")
    String sign;
}
