package com.app.vk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存: empties the internal and external cache directories.
 */
public class CleanDataUtils {

    /**
     * The copied IP database (Const.ACCSET_NAME in cacheDir) is kept: SP ipPath keeps pointing at
     * it and start-up only copies it again when that path is empty.
     */
    public static void clearAllCache(Context context) {
        File cacheDir = context.getCacheDir();
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only a top-level entry with exactly this name is kept; every other file or
                // directory in the cache is removed.
                if (!Const.ACCSET_NAME.equals(file.getName())) {
                    deleteFile(file);
                }
            }
        }
        // External cache is cleared only while shared storage is mounted; getExternalCacheDir can
        // give null otherwise, which the null check also covers.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalCacheDir = context.getExternalCacheDir();
            File[] externalFiles = externalCacheDir == null ? null : externalCacheDir.listFiles();
            if (externalFiles != null) {
                for (File file : externalFiles) {
                    deleteFile(file);
                }
            }
        }
    }

    /**
     * Children go first because File.delete() removes a directory only when it is empty. Failed
     * deletes are ignored, so the cache can be left partly cleared.
     */
    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
