/*
 * Two boolean setting flags, both false until set, with Lombok accessors.
 */
package com.app.vk.entity.vo;

import lombok.Data;

@Data
public class SettingVo {
  boolean accAfterLauch;
  boolean twoChannelAccMode;
}
