/*
 * Starts enabled with text size 10, which the legend drawing reads.
 */
package com.github.mikephil.charting.components;

/**
 * Stands in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, not served by
 * any registry here): the switch and text size its parts share.
 */
public class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** In dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
