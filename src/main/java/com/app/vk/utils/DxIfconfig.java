/*
 * Holds an interface's IP, broadcast address and subnet mask; it counts as blank only when all
 * three are null.
 */
package com.app.vk.utils;

public class DxIfconfig {
    // 本地IP
    public String inetAddr ;

    // 广播地址
    public String bcast ;

    // 子网掩码
    public String mask ;

    public boolean isBlank(){
        return inetAddr == null && bcast == null && mask ==null;
    }

    public boolean isNotBlank(){
        return !isBlank();
    }
}
