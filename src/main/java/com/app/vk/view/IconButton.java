/*
 * Centres a start icon and its text as one block by shifting the whole drawing to the right.
 * Gravity is forced to start, so the framework lays the content out from the left padding and the
 * shift alone does the centring.
 */
package com.app.vk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button-like text view whose start icon (android:drawableStart/Left) is drawn together with
 * the text, centred as one group.
 */
public class IconButton extends AppCompatTextView {

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative drawables are read first, and the plain left drawable is the fallback.
        Drawable icon = drawables[0] != null ? drawables[0] : getCompoundDrawables()[0];
        if (icon != null) {
            float textWidth = getText() == null ? 0 : getPaint().measureText(getText().toString());
            float contentWidth = icon.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            // Example: 300px available, a 24px icon, 8px padding and 100px of text give a 132px
            // block, shifted by 84px. A block wider than the space is not shifted left.
            canvas.translate(Math.max(0, (available - contentWidth) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
