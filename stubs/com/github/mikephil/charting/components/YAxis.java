// Stand-in for MPAndroidChart: a left or right y axis, with its label position and zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine = false;
    private float zeroLineWidth = 1f;
    private int zeroLineColor = Color.GRAY;
    private float minOffset = 10f;
    private boolean inverted = false;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        axisDependency = dependency;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }
    public YAxisLabelPosition getLabelPosition() { return position; }
    public YAxisLabelPosition getPosition() { return position; }
    public void setPosition(YAxisLabelPosition pos) { position = pos; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public float getZeroLineWidth() { return zeroLineWidth; }
    public void setZeroLineWidth(float width) { zeroLineWidth = width; }
    public int getZeroLineColor() { return zeroLineColor; }
    public float getMinOffset() { return minOffset; }
    public void setMinOffset(float offset) { minOffset = offset; }

    /** Adds the top/bottom space (percent of the range) unless the limit is fixed. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        // For a zero range, the library first widens min and max by 1 each; here the padding base
        // becomes max(1, |dataMax|) instead, so all values 50 give 45..55, not 48.8..51.2.
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * spaceBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * spaceTop;
        boolean customMin = mCustomAxisMin, customMax = mCustomAxisMax;
        mCustomAxisMin = true;
        mCustomAxisMax = true;
        mAxisMinimum = min;
        mAxisMaximum = max;
        super.calculate(min, max);
        mCustomAxisMin = customMin;
        mCustomAxisMax = customMax;
    }
}
