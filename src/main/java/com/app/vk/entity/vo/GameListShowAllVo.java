/*
 * Adds tag and announcement strings to the base game list entry and replaces Lombok's equality
 * with a hand-written one.
 */
package com.app.vk.entity.vo;

import java.util.Objects;

import lombok.Data;

@Data
public class GameListShowAllVo extends GameListBaseVo {
    public String tags;
    public String announces;

    /**
     * Equal only when the base equality (icon) holds and getId values match; tags and announces
     * are ignored, so entries differing only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameListShowAllVo)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GameListShowAllVo vo = (GameListShowAllVo) o;
        return Objects.equals(getId(), vo.getId());
    }

    /**
     * Mixes the base hash with the id so objects equal above hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getId());
    }
}
