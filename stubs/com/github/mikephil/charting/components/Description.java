package com.github.mikephil.charting.components;

/**
 * Stands in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served by any
 * registry here): only the type of LineChart.setDescription; the plain drawing shows none.
 */
public class Description extends ComponentBase {
}
