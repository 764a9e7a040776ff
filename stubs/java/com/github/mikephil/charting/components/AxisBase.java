/*
 * Stand-in for com.github.mikephil.charting.components.AxisBase (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the settings an axis shares. The stand-in chart draws no axis, so
 * they do nothing.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
    }

    /**
     * Ignored in this stub; MPAndroidChart keeps the count, clamped to 2..25.
     */
    public void setLabelCount(int count, boolean force) {
    }

    public void setTextColor(int color) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setGridColor(int color) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
