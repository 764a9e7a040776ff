/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (PhilJay MPAndroidChart 3.0.x, not
 * served by any registry here): a View that draws the lines of its LineData, scaled so the range
 * of the points fills the view inside the viewport offsets. animateXY reveals the lines from left
 * to right and grows them from the bottom. It draws no axes, legend or description and takes no
 * touch input, so their settings and the touch settings do nothing. The whole x range is always
 * in view.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    private float phaseX = 1f;
    private float phaseY = 1f;

    /**
     * Only this constructor exists here; the library also has (Context) and (Context,
     * AttributeSet, int).
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Takes over the range of the data's points (as LineData.notifyDataChanged() last computed it)
     * and redraws.
     */
    public void notifyDataSetChanged() {
        // The range always comes from the data; axis minimum and maximum settings, which override
        // it in the library, are ignored.
        if (data != null) {
            xMin = data.getXMin();
            xMax = data.getXMax();
            yMin = data.getYMin();
            yMax = data.getYMax();
        }
        invalidate();
    }

    /**
     * Fixed distances, in pixels, between the view's edges and the drawing area.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /**
     * Brings x into view. The stand-in always shows the whole x range, so it only redraws.
     */
    public void moveViewToX(float x) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        phaseX = 0f;
        phaseY = 0f;
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f);
        animX.setDuration(durationMillisX);
        animX.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f);
        animY.setDuration(durationMillisY);
        animY.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animX.start();
        animY.start();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distanceDp) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float left = offsetLeft;
        float top = offsetTop;
        float width = getWidth() - offsetLeft - offsetRight;
        float height = getHeight() - offsetTop - offsetBottom;
        if (width <= 0 || height <= 0) {
            return;
        }
        float xRange = xMax - xMin;
        // A flat line sits in the middle rather than on an edge.
        float yLow = yMin;
        float yRange = yMax - yMin;
        if (yRange == 0f) {
            yLow = yMin - 1f;
            yRange = 2f;
        }
        float xLimit = xMin + xRange * phaseX;

        // Only lines are drawn; the library by default also draws a circle and a value label at
        // each point.
        for (LineDataSet set : data.getDataSets()) {
            List<float[]> points = new ArrayList<>();
            for (Entry e : set.getValues()) {
                if (e.getX() > xLimit) {
                    continue;
                }
                float px = xRange == 0f ? left + width / 2f : left + (e.getX() - xMin) / xRange * width;
                float py = top + height - (e.getY() - yLow) / yRange * height * phaseY;
                points.add(new float[]{px, py});
            }
            if (points.size() < 2) {
                continue;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    set.getLineWidth(), getResources().getDisplayMetrics()));
            path.reset();
            path.moveTo(points.get(0)[0], points.get(0)[1]);
            // STEPPED and HORIZONTAL_BEZIER sets draw straight segments here, unlike in the
            // library.
            boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            float k = set.getCubicIntensity();
            for (int i = 1; i < points.size(); i++) {
                float[] cur = points.get(i);
                if (!cubic) {
                    path.lineTo(cur[0], cur[1]);
                    continue;
                }
                float[] prev = points.get(i - 1);
                float[] beforePrev = points.get(Math.max(i - 2, 0));
                float[] next = points.get(Math.min(i + 1, points.size() - 1));
                // Each control point follows the direction through the neighbouring points.
                path.cubicTo(prev[0] + (cur[0] - beforePrev[0]) * k, prev[1] + (cur[1] - beforePrev[1]) * k,
                        cur[0] - (next[0] - prev[0]) * k, cur[1] - (next[1] - prev[1]) * k,
                        cur[0], cur[1]);
            }
            canvas.drawPath(path, linePaint);
        }
    }
}
