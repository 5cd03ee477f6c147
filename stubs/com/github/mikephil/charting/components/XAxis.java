package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served by any registry here). */
public class XAxis extends AxisBase {
}
