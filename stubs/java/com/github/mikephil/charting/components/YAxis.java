/*
 * Stand-in for com.github.mikephil.charting.components.YAxis (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): a vertical axis and where its labels go.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Only INSIDE_CHART here; MPAndroidChart also has OUTSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setZeroLineWidth(float width) {
    }

    public void setPosition(YAxisLabelPosition position) {
    }
}
