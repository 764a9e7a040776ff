/*
 * Callback that receives the established tunnel interface's file descriptor from its caller.
 */
package com.app.vk.lisener;

import android.os.ParcelFileDescriptor;

public interface OnEstablishListener {
    void onEstablish(ParcelFileDescriptor tunInterface);
}
