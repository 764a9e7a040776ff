/*
 * Span that paints the covered text in a fixed color given at construction; updateDrawState sets
 * only that color on the TextPaint.
 */
package com.app.vk.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Desc: 文本下划线 设置自定义颜色
 */
public class UnderLineSpanSelf extends UnderlineSpan {

    private final int parseColor;

    public UnderLineSpanSelf(int parseColor) {

        this.parseColor = parseColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(parseColor);
    }
}
