// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x API), not served by Maven Central:
// a y axis (only enabling is used).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
