/*
 * Only the five reads the drawing needs.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stands in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart, not served by
 * any registry here): what LineChart reads to draw a set.
 */
public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();

    boolean isDrawFilledEnabled();

    int getFillColor();
}
