package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here). So far only a View the dashboard layout inflates; the chart calls come with the
 * dashboard.
 */
public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
