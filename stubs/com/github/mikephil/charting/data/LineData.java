/*
 * Works out its range on creation and again only when notifyDataChanged is called; with no entries
 * the minima stay Float.MAX_VALUE.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stands in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here): the data sets of one chart and the range of their entries, which
 * notifyDataChanged works out again after the entries change.
 */
public class LineData {
    private final ILineDataSet[] dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
    }

    public ILineDataSet[] getDataSets() {
        return dataSets;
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
