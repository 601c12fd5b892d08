// Stand-in for MPAndroidChart: a data set drawn as a line, optionally filled and with circles.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private List<Integer> circleColors = new ArrayList<>();
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private int circleHoleColor = Color.WHITE;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private int highLightColor = Color.rgb(255, 187, 115);
    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public List<Integer> getCircleColors() { return circleColors; }
    /**
     * Copies the list; MPAndroidChart's setter keeps the caller's list itself.
     */
    public void setCircleColors(List<Integer> colors) { circleColors = new ArrayList<>(colors); }
    public int getCircleColorCount() { return circleColors.size(); }
    /**
     * Wraps the index by the colour count, where MPAndroidChart's reads it unwrapped; an empty
     * list throws ArithmeticException here.
     */
    public int getCircleColor(int index) { return circleColors.get(index % circleColors.size()); }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, width))); }
    public float getCircleRadius() { return circleRadius; }
    /**
     * Takes any radius; MPAndroidChart ignores radii below 1 and logs an error.
     */
    public void setCircleRadius(float radius) { circleRadius = Utils.convertDpToPixel(radius); }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public int getCircleHoleColor() { return circleHoleColor; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public int getFillColor() { return fillColor; }
    public int getFillAlpha() { return fillAlpha; }
    public Mode getMode() { return mode; }
}
