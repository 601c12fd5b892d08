// Stand-in for MPAndroidChart: what charts and callers read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Only part of MPAndroidChart's IDataSet is declared; getValueTypeface, getForm and the per-entry
 * getValueTextColor(int), for example, are absent here.
 */
public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getEntryCount();
    void calcMinMax();
    void calcMinMaxY(float fromX, float toX);
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    T getEntryForXValue(float xValue, float closestToY);
    List<T> getEntriesForXValue(float xValue);
    T getEntryForIndex(int index);
    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);
    int getEntryIndex(T e);
    boolean addEntry(T e);
    boolean removeEntry(T e);
    void clear();
    String getLabel();
    void setLabel(String label);
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    boolean isVisible();
    void setVisible(boolean visible);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    float getValueTextSize();
    int getValueTextColor();
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
}
