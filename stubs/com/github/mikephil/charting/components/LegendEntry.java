// Stand-in for MPAndroidChart: one custom legend line.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public float formLineWidth = Float.NaN;

    public LegendEntry() {
    }
}
