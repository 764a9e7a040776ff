/*
 * Stand-in for com.github.mikephil.charting.data.LineData (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): the line sets of a chart and the range of their points. After
 * points change, notifyDataChanged() recomputes the range, then the chart's notifyDataSetChanged()
 * takes it over.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public LineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /**
     * All the sets, in the order given.
     */
    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Whether the sets write each point's value beside it.
     */
    public void setDrawValues(boolean enabled) {
        for (LineDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    /**
     * Text size (dp) of the values written beside the points.
     */
    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    /**
     * Recomputes the range of the points of all sets.
     */
    public void notifyDataChanged() {
        boolean any = false;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getValues()) {
                if (!any) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    any = true;
                } else {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        // With no points all four are 0 in this stub; MPAndroidChart leaves the minimums at
        // Float.MAX_VALUE and the maximums at -Float.MAX_VALUE.
        if (!any) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
