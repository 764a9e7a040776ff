package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Key-value storage in the app's SharedPreferences file "spUtils". The preferences are looked up
 * from the current application on every call. Boxed Integer/Long/Boolean arguments unbox into the
 * primitive overloads (so they must not be null).
 */
public final class SPUtils {
    private static final String SP_NAME = "spUtils";
    /**
     * Eager singleton. Creating it touches no context.
     */
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Looked up per call rather than held, so the class keeps no context. The platform caches
        // the instance per file name.
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes to disk asynchronously. A read right after still sees the new value from
        // memory.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /**
     * Returns -1 when the key is absent.
     */
    public long getLong(String key) {
        // A stored -1 reads the same as an absent key, so callers cannot tell the two apart.
        return sp().getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
