/*
 * Queues a job on the chart's viewport, with 200L passed alongside it, that invalidates the chart
 * only while the fragment is still added, so no redraw follows its removal.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly

import android.view.View
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart

class AutomaticDeviceQuarterlyGraphFragmentPreDrawRunnable(
    private val view: View,
    private val chart: CenterLineAdjustingBarChart,
    private val fragment: AutomaticDeviceQuarterlyGraphFragment
) : Runnable {
    override fun run() {
        // Runs once the chart's viewport has been laid out
        chart.addViewportJob({
            if (fragment.isAdded) chart.invalidate()
        }, 200L)
    }
}
