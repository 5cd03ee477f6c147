/*
 * Alignment offers only LEFT and CENTER, unlike MPAndroidChart, which also has RIGHT.
 */
package com.github.mikephil.charting.components;

/**
 * Stands in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here). LineChart draws it as one row of the data sets' labels, each in its set's colour.
 */
public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER }

    protected LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    protected float xEntrySpace = 6f;

    /** Makes the legend follow the data sets again; this stand-in's legend always does. */
    public void resetCustom() {
    }

    /** In dp, between two entries. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }
}
