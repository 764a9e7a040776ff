/*
 * Clickable text span drawn in the paint's link color with an underline, forwarding each click to
 * an optional TextClickLisener set through setOnClickLisener.
 */
package com.app.vk.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Desc: 可点击链接
 */
public class ClickSpan extends ClickableSpan {


    @Override
    public void onClick(View widget) {

        // With no listener set, a click does nothing.
        if (l != null) {
            l.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(true);

    }

    private TextClickLisener l;

    public void setOnClickLisener(TextClickLisener l) {
        this.l = l;
    }



    public interface TextClickLisener {
        void onClick();
    }
}
