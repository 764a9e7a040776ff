package com.app.vk.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text with its own colour and optional underline; subclasses implement onClick. The
 * context argument is not kept.
 */
public abstract class MyClickSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are replaced
        // by the constructor values.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
