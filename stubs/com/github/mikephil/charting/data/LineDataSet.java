/*
 * The add and remove calls change the caller's list directly.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stands in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here): the entries (the caller's list, kept, not copied), label and colours of one line.
 * LineChart draws it as straight segments, so circles, values and the curve mode are not drawn.
 */
public class LineDataSet implements ILineDataSet {
    /**
     * Only CUBIC_BEZIER here; MPAndroidChart's Mode also has LINEAR, STEPPED and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawFilled;
    private int fillColor = color;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setMode(Mode mode) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    /** Removes the oldest entry; false when there is none. */
    public boolean removeFirst() {
        if (entries.isEmpty()) {
            return false;
        }
        entries.remove(0);
        return true;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }
}
