/*
 * Callback with a single no-argument notification method, isAviable, for implementers.
 */
package com.app.vk.lisener;

public interface OnWifiEnableLisener {
    public void isAviable();
}
