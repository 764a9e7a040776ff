/*
 * Adds an icon string to GameListModel; Lombok equality here compares only icon, not inherited
 * fields.
 */
package com.app.vk.entity.vo;

import com.app.vk.db.model.GameListModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GameListBaseVo extends GameListModel {
    public String icon;
}
