/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV, whose native library cannot load on the JVM):
 * only initialisation exists: it creates the root directory (filesDir/mmkv) and returns its path.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private MMKV() {
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }
}
