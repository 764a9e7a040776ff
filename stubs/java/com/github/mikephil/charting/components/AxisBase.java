/*
 * Stand-in for com.github.mikephil.charting.components.AxisBase (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the settings an axis shares. Kept, not drawn, by the stand-in chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private int textColor;
    private float gridLineWidth = 1f;
    private int gridColor;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
