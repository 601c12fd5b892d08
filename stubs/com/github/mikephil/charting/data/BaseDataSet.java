// Stand-in for MPAndroidChart: the looks and settings every data set holds.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<Integer> mColors = new ArrayList<>();
    protected GradientColor mGradientColor = null;
    protected List<GradientColor> mGradientColors = null;
    private String label = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean visible = true;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private ValueFormatter valueFormatter = null;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;

    public BaseDataSet(String label) {
        this.label = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override public String getLabel() { return label; }
    @Override public void setLabel(String label) { this.label = label; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public boolean isVisible() { return visible; }
    @Override public void setVisible(boolean visible) { this.visible = visible; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }

    /**
     * The list is copied, so later changes to the caller's list are not seen; the library keeps
     * the given list itself.
     */
    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public GradientColor getGradientColor() { return mGradientColor; }
    public GradientColor getGradientColor(int index) {
        if (mGradientColors == null || mGradientColors.isEmpty()) return getGradientColor();
        return mGradientColors.get(index % mGradientColors.size());
    }
    public List<GradientColor> getGradientColors() { return mGradientColors; }
    public void setGradientColors(List<GradientColor> colors) { mGradientColors = colors; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    /**
     * With none set, this makes and keeps a plain ValueFormatter; the library returns its shared
     * default formatter with one decimal.
     */
    @Override public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }
    @Override public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    @Override public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(size); }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
}
