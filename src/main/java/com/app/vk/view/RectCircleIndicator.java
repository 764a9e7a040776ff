/*
 * Sizes and draws the indicator from the shared config. onMeasure reserves one selected-width bar,
 * plus a dot for each other page and a gap between neighbours. onDraw walks the same widths from
 * left to right, so the two methods must change together. With zero or one page the indicator
 * takes no space and draws nothing.
 */
package com.app.vk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator: the current page is a rounded bar, the other pages are dots.
 */
public class RectCircleIndicator extends BaseIndicator {

    private final RectF rectF = new RectF();

    public RectCircleIndicator(Context context) {
        this(context, null);
    }

    public RectCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int dot = config.getNormalWidth();
        // Example: 4 pages with a 20px bar, 8px dots and 6px gaps give 20 + 24 + 18 = 62px of
        // width.
        int width = config.getSelectedWidth() + dot * (count - 1) + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, Math.max(dot, config.getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int dot = config.getNormalWidth();
        // Shapes are centred vertically in the measured height, which is at least the dot size.
        float height = getMeasuredHeight();
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            if (selected) {
                rectF.set(left, (height - dot) / 2, left + config.getSelectedWidth(), (height + dot) / 2);
                // A corner radius of half the dot gives the bar round ends exactly as tall as a
                // dot.
                canvas.drawRoundRect(rectF, dot / 2f, dot / 2f, mPaint);
                left += config.getSelectedWidth();
            } else {
                canvas.drawCircle(left + dot / 2f, height / 2, dot / 2f, mPaint);
                left += dot;
            }
            // The gap is added after every item; the last one falls past the measured width and
            // has no effect.
            left += config.getIndicatorSpace();
        }
    }
}
