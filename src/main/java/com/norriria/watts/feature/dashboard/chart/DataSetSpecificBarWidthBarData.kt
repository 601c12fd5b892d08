package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * Bar data that takes the bar width from each [SpecificBarWidthDataSet].
 */
class DataSetSpecificBarWidthBarData: BarData() {

    // Only visible data sets count when at least one is visible; otherwise all of them do.
    override fun calcMinMaxY(fromX: Float, toX: Float) {
        // Only visible sets get new bounds when any set is visible, so hidden series do not
        // stretch the axis.
        if (mDataSets.any { it.isVisible  }) {
            for (set in mDataSets) {
                if (set.isVisible) {
                    set.calcMinMaxY(fromX, toX)
                }
            }
            // Runs after the per-set pass so the overall bounds use the refreshed values.
            calcMinMax()
        }
        else{
            for (set in mDataSets) {
                set.calcMinMaxY(fromX, toX)
            }
            calcMinMax()
        }
    }

    /**
     * Sets that are not SpecificBarWidthDataSet fall back to the chart-wide bar width.
     */
    fun getBarWidth(dataSet: IBarDataSet): Float {
        return if(dataSet is SpecificBarWidthDataSet) {
            dataSet.barWidth
        } else {
            super.getBarWidth()
        }
    }
}
