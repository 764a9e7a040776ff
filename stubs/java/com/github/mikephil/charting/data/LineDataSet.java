/*
 * Stand-in for com.github.mikephil.charting.data.LineDataSet (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the points of one line and its style. The set keeps its own list
 * (a copy of the one given); getValues() returns that list. The stand-in chart draws the points
 * with the colour, the width (dp) and the mode (straight or cubic with the cubic intensity); the
 * label and the other style settings do nothing.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode {
        CUBIC_BEZIER
    }

    private final List<Entry> values;
    /**
     * Null until setMode in this stub; MPAndroidChart starts at Mode.LINEAR.
     */
    private Mode mode;
    private float cubicIntensity = 0.2f;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> values, String label) {
        // Copies the list in this stub; MPAndroidChart keeps the caller's own list.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public List<Entry> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public void addEntry(Entry entry) {
        values.add(entry);
    }

    /**
     * Drops the first point; false when there was none.
     */
    public boolean removeFirst() {
        if (values.isEmpty()) {
            return false;
        }
        values.remove(0);
        return true;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * How far the cubic curve bends, 0.05 to 1.
     */
    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillDrawable(Drawable drawable) {
    }

    public void setFillAlpha(int alpha) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleColor(int color) {
    }

    public void setHighLightColor(int color) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Line width in dp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    void setDrawValues(boolean enabled) {
    }

    void setValueTextSize(float size) {
    }
}
