package com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.feature.valtanex.ui.theme.UsageColor

/**
 * Pixels to dp on the context's display, e.g. 32 px at density 2 is 16 dp.
 */
fun Float.pixelsToDp(context: Context): Float = this / context.resources.displayMetrics.density

/**
 * Dp to pixels on the device's display, e.g. 16 dp at density 2 is 32 px.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * No legend, no touch, no highlight or double-tap zoom, and an empty no-data text, so the chart
 * stays blank until entries arrive.
 */
fun LineChart.configureChart() {
    legend.isEnabled = false
    isDoubleTapToZoomEnabled = false
    isHighlightPerTapEnabled = false
    setTouchEnabled(false)
    setNoDataText("")
}

fun LineChart.configureDescription(context: Context) {
    description.text = ""
}

/**
 * The x axis is not drawn: no grid lines, axis line or labels, as a point's x is only its index.
 */
fun LineChart.configureXAxis(context: Context) {
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)
    xAxis.setDrawLabels(false)
    xAxis.position = XAxis.XAxisPosition.TOP
}

fun LineChart.configureLeftAxis(context: Context) {
    axisLeft.setDrawAxisLine(false)
    axisLeft.setDrawLabels(false)
    axisLeft.setDrawGridLines(false)
}

/**
 * Only the right axis shows labels: four of them, plus a zero line of width 1.2.
 */
fun LineChart.configureRightAxis() {
    axisRight.setDrawLabels(true)
    axisRight.setLabelCount(4)
    axisRight.setDrawZeroLine(true)
    axisRight.zeroLineWidth = 1.2f
    axisRight.setDrawAxisLine(false)
    axisRight.setDrawGridLines(false)
}

/**
 * The first series is drawn with its points labelled by PowerChartValueFormatter (it reads the
 * total delta of each point's RealtimeData); the second as a plain line in the consuming colour.
 */
fun LineChart.configureLineChart(firstValues: List<Entry>, secondValues: List<Entry>) {
    data = LineData(
        LineDataSet(firstValues, "not-used").apply {
            valueTextSize = 12f
            setDrawValues(true)
            colors = listOf(Color(0xFF6A6767).toArgb())
            lineWidth = 2f
            circleRadius = 5f
            setDrawCircleHole(false)
            valueFormatter = PowerChartValueFormatter()
        },
        LineDataSet(secondValues, "not-used").apply {
            setDrawValues(false)
            colors = listOf(UsageColor.consuming.toArgb())
            lineWidth = 2f
        }
    )
}
