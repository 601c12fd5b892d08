/*
 * Refills an MPAndroidChart line chart's existing data sets from the battery history starting at
 * startTime, then re-attaches them and redraws. Mode 0 splits battery power into a positive and a
 * negative series using SnapshotByTimeFinder and PowerEntryAdder, and adds a two-point range
 * series. Any other mode plots battery state of charge through EntryAdder, alongside a flat line
 * at 100. The data sets must already exist on the chart at the fetched indices.
 */
package app.homegrid.exchangepanel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.fillChartData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.getDataSetOrNull
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.newEntry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import java.time.LocalDateTime

class FreezeModeChartUpdater(
    val startTime: LocalDateTime,
    val batteryUi: HomegridEnergyHistoryUi.BatteryUi,
    val mode: Int,
) : (LineChart) -> Unit {

    override fun invoke(lineChart: LineChart) {
        when(mode) {
            0 -> {
                lineChart.apply {
                }.let { chart ->
                    val positiveLineDataSet =
                        chart.getDataSetOrNull(0) ?: return
                    val negativeLineDataSet =
                        chart.getDataSetOrNull(1) ?: return
                    val negativeMaxDataSet = chart.getDataSetOrNull(2) ?: return

                    // Both lists are pre-sized for 96 entries.
                    val positiveEntries = ArrayList<Entry>(96)
                    val negativeEntries = ArrayList<Entry>(96)
                    startTime.fillChartData(
                        chartDataProvider = SnapshotByTimeFinder(batteryUi, 1),
                        entryAdder = PowerEntryAdder(positiveEntries, negativeEntries, 0)
                    )

                    // Setting values makes MPAndroidChart recompute the set's min and max, which
                    // the yMax and yMin reads below depend on, so these assignments must come
                    // first.
                    positiveLineDataSet.values = positiveEntries
                    negativeLineDataSet.values = negativeEntries


                    // Mirrors the extremes into two points at x 0 and 1. For example, positive
                    // yMax 3.5 and negative yMin -2.0 give (0, -3.5) and (1, 2.0). When a side is
                    // all zeros its extreme is 0, so -1.0 or 1.0 is used instead.
                    val negativeMaxEntries = ArrayList<Entry>(2)
                    negativeMaxEntries.newEntry(
                        0,
                        (-positiveLineDataSet.yMax).takeIf { it != 0f }?.toDouble() ?: -1.0
                    )
                    negativeMaxEntries.newEntry(
                        1,
                        (-negativeLineDataSet.yMin).takeIf { it != 0f }?.toDouble() ?: 1.0
                    )
                    negativeMaxDataSet.values = negativeMaxEntries

                    // The same data set objects are re-wrapped in the order they were fetched (0,
                    // 1, 2), so the next call finds them at the same indices.
                    chart.data = LineData(
                        positiveLineDataSet,
                        negativeLineDataSet,
                        negativeMaxDataSet
                    )

                    // notifyDataSetChanged recomputes the chart's bounds from the new data, and
                    // invalidate then schedules the redraw.
                    chart.notifyDataSetChanged()
                    chart.invalidate()
                }
            }

            else -> {
                lineChart.apply {
                }.let { chart ->
                    val pvLineDataSet =
                        chart.getDataSetOrNull(0) ?: return
                    val pvMaxDataSet =
                        chart.getDataSetOrNull(1) ?: return

                    val pvEntries = ArrayList<Entry>(96)
                    val pvMaxEntries = ArrayList<Entry>(96)
                    // Finder mode 0 with EntryAdder mode 0 yields battery snapshots and plots
                    // their state of charge, skipping times with no snapshot.
                    startTime.fillChartData(
                        chartDataProvider = SnapshotByTimeFinder(batteryUi, 0),
                        entryAdder = EntryAdder(0, pvEntries)
                    )
                    // Produces a constant line at y 100.0 for x 0 through 95, regardless of how
                    // many PV entries were added.
                    repeat(96) { index ->
                        pvMaxEntries.newEntry(index, 100.0)
                    }

                    pvLineDataSet.values = pvEntries
                    pvMaxDataSet.values = pvMaxEntries

                    chart.data = LineData(
                        pvLineDataSet,
                        pvMaxDataSet
                    )

                    chart.notifyDataSetChanged()
                    chart.invalidate()
                }
            }
        }
    }
}
