package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served by any registry here). */
public class YAxis extends AxisBase {
}
