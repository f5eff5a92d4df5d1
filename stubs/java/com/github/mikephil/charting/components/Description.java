// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x API), not served by Maven Central:
// the chart description; the app only ever passes null.
package com.github.mikephil.charting.components;

public class Description {
}
