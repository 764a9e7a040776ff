/*
 * Builds two equal-width text segments inside a rounded, translucent track and tracks which one is
 * selected. A tap goes through onSegmentClick, which ignores it while the view is disabled or when
 * it lands on the current segment. Otherwise onSegmentClick updates the look through
 * setSelectedIndex and then calls the listener. The proxyModeComplete flag is only stored and
 * returned here and has no effect on taps.
 */
package com.app.vk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.vk.R;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Two-part switch (主机加速: 热点 / Wi-Fi). Tapping the other segment selects it and tells the
 * listener; setSelectedIndex only changes the look. While disabled taps are ignored.
 */
public class SegmentView extends LinearLayout {

    public interface OnSegmentItemSelectedListener {
        void onSegmentItemSelected(int index);
    }

    private final TextView[] segments = new TextView[2];
    private int selectedIndex = 0;
    /** Set once the game offers both modes, so the mode may be switched at all. */
    private boolean proxyModeComplete;
    private OnSegmentItemSelectedListener listener;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = SizeUtils.dp2px(2);
        setPadding(padding, padding, padding, padding);
        // #33FFFFFF is white at about 20% alpha and forms the track behind both segments.
        setBackground(roundRect(Color.parseColor("#33FFFFFF")));
        for (int i = 0; i < segments.length; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int vertical = SizeUtils.dp2px(6);
            textView.setPadding(0, vertical, 0, vertical);
            final int index = i;
            textView.setOnClickListener(v -> onSegmentClick(index));
            // Zero width with weight 1 splits the width evenly between the two segments.
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            segments[i] = textView;
        }
        updateSegments();
    }

    private void onSegmentClick(int index) {
        // A tap on the segment that is already selected does nothing, so the listener hears only
        // real changes.
        if (!isEnabled() || index == selectedIndex) {
            return;
        }
        setSelectedIndex(index);
        if (listener != null) {
            listener.onSegmentItemSelected(index);
        }
    }

    /**
     * index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException, whereas
     * setSelectedIndex ignores out-of-range values.
     */
    public void setText(int index, String text) {
        segments[index].setText(text);
    }

    public void setSelectedIndex(int index) {
        // Out-of-range values are ignored and the current selection stays.
        if (index < 0 || index >= segments.length) {
            return;
        }
        selectedIndex = index;
        updateSegments();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TextView segment : segments) {
            segment.setEnabled(enabled);
        }
        // Half alpha marks the disabled state, and each child segment is disabled as well.
        setAlpha(enabled ? 1f : 0.5f);
    }

    public void setProxyModeComplete(boolean proxyModeComplete) {
        this.proxyModeComplete = proxyModeComplete;
    }

    public boolean isProxyModeComplete() {
        return proxyModeComplete;
    }

    public void setOnSegmentItemSelectedListener(OnSegmentItemSelectedListener listener) {
        this.listener = listener;
    }

    private void updateSegments() {
        // Colours are read again on every update. The selected segment gets a fresh rounded
        // background and the other gets none, so the track shows through behind it.
        int highlight = ContextCompat.getColor(getContext(), R.color.textcolor_highlight);
        int normal = ContextCompat.getColor(getContext(), R.color.textColorHint);
        for (int i = 0; i < segments.length; i++) {
            boolean selected = i == selectedIndex;
            segments[i].setSelected(selected);
            segments[i].setTextColor(selected ? Color.WHITE : normal);
            segments[i].setBackground(selected ? roundRect(highlight) : null);
        }
    }

    /**
     * The 16dp corners round the ends of both the 2dp-padded track and the selected pill.
     */
    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(SizeUtils.dp2px(16));
        return drawable;
    }
}
