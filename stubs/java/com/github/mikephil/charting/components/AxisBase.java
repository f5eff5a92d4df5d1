// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x API), not served by Maven Central:
// axis settings, stored for LineChart.onDraw.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {

    protected boolean enabled = true;
    protected int gridColor = 0xFFA0A0A0;
    protected float axisMinimum;
    protected boolean customAxisMin;
    protected boolean granularityEnabled;
    protected float granularity = 1f;
    protected IAxisValueFormatter valueFormatter;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    /**
     * gridColor, drawAxisLine, labelCount and granularityEnabled are only stored and nothing reads
     * them, whereas MPAndroidChart uses them to draw grid and axis lines and to space the labels.
     */
    protected int labelCount = 6;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public float getGranularity() {
        return granularity;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
