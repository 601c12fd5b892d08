// Stand-in for MPAndroidChart: a data set of bars with gradient colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet extends IDataSet<BarEntry> {
    GradientColor getGradientColor();
    GradientColor getGradientColor(int index);
    List<GradientColor> getGradientColors();
}
