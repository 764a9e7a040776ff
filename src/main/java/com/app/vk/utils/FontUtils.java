package com.app.vk.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;

/**
 * Replaces the system default typefaces with a font from the assets, so every view that uses the
 * default (or monospace) typeface draws with it.
 */
public class FontUtils {

    private static volatile FontUtils instance;

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads.
     */
    public static FontUtils getInstance() {
        if (instance == null) {
            synchronized (FontUtils.class) {
                if (instance == null) {
                    instance = new FontUtils();
                }
            }
        }
        return instance;
    }

    private FontUtils() {
    }

    /**
     * Failures (missing asset, fields that can't be written) are logged; the system font stays.
     */
    public void replaceSystemDefaultFontFromAsset(Context context, String path) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
        } catch (Exception e) {
            LogUtils.e("load font " + path + " failed: " + e);
            return;
        }
        // Views that already hold a Typeface keep it, so text built before this call keeps the old
        // font.
        replaceTypefaceField("MONOSPACE", typeface);
        replaceTypefaceField("DEFAULT", typeface);
    }

    private void replaceTypefaceField(String fieldName, Typeface typeface) {
        try {
            // These are static fields of the platform class, so they are set through reflection
            // with a null target. Each field can fail separately, leaving one replaced and the
            // other not.
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            LogUtils.e("replace Typeface." + fieldName + " failed: " + e);
        }
    }
}
