/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV, not served by any registry here). Its native
 * library cannot load on a JVM, so only initialisation exists: it creates the root directory
 * (filesDir/mmkv) and returns its path.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    private MMKV() {
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
