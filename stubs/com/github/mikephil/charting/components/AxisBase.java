/*
 * Keeps two range ends, and LineChart reads them for its left axis.
 */
package com.github.mikephil.charting.components;

/**
 * Stands in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here): a fixed range end; NaN where the chart takes it from the data.
 */
public class AxisBase extends ComponentBase {
    protected float axisMinimum = Float.NaN;
    protected float axisMaximum = Float.NaN;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
