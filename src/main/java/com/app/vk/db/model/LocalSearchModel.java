/*
 * Holds a local search entry; Lombok names the flag accessors isRouter and setRouter.
 */
package com.app.vk.db.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LocalSearchModel {
    private int id;
    private String name;
    private boolean isRouter;
}
