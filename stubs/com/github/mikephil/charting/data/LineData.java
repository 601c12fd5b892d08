// Stand-in for MPAndroidChart: line data sets.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Unlike MPAndroidChart, this is typed to LineDataSet rather than ILineDataSet.
 */
public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
