/*
 * Scales each set into the padded view and leaves one font line at the bottom for the legend when
 * it is enabled; a flat range counts as 1, so nothing divides by zero. No axis lines, axis labels
 * or grid are drawn, unlike MPAndroidChart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here). Draws each data set plainly: straight segments over the data's x range and the
 * left axis's y range (its fixed ends where set, else the data's), filled below where the set asks,
 * and under them a row of the sets' labels. Touch, log and description are not drawn or handled.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; in MPAndroidChart this turns touch gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setDescription(Description description) {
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

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the ranges the drawing scales to from the data, as it stands now. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax();
        // Only the left axis's fixed ends are read; MPAndroidChart also applies the right axis and
        // x axis ends.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? data.getYMin() : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() : axisLeft.getAxisMaximum();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(legend.getTextSize() * density);
        float legendHeight = legend.isEnabled() ? paint.getFontSpacing() : 0f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - legendHeight;
        float height = bottom - getPaddingTop();
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;

        for (ILineDataSet set : data.getDataSets()) {
            Path line = new Path();
            float firstX = 0f, lastX = 0f;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry entry = set.getEntries().get(i);
                float x = getPaddingLeft() + (entry.getX() - xMin) / xRange * width;
                float y = bottom - (entry.getY() - yMin) / yRange * height;
                if (i == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else {
                    line.lineTo(x, y);
                }
                lastX = x;
            }
            if (set.isDrawFilledEnabled() && !set.getEntries().isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, density, bottom);
        }
    }

    private void drawLegend(Canvas canvas, float density, float top) {
        paint.setStyle(Paint.Style.FILL);
        float space = legend.getXEntrySpace() * density;
        float total = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null) {
                total += paint.measureText(set.getLabel()) + space;
            }
        }
        float x = getPaddingLeft();
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total + space) / 2f;
        }
        float baseline = top - paint.ascent();
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null) {
                paint.setColor(set.getColor());
                // Labels only, with no colour shape beside each, unlike MPAndroidChart's legend.
                canvas.drawText(set.getLabel(), x, baseline, paint);
                x += paint.measureText(set.getLabel()) + space;
            }
        }
    }
}
