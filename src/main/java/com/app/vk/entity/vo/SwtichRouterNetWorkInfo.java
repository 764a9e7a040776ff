/*
 * Holds a single int switch port, built empty or from that value.
 */
package com.app.vk.entity.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SwtichRouterNetWorkInfo {
    int switchPort;
}
