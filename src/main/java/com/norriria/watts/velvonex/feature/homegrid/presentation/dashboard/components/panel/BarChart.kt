/*
 * Draws grouped bars on a custom View. Callers set datasets and chartProperties inside bites,
 * which then requests one redraw. onDraw derives a slot length from the gaps between entry times
 * and gets the ranges and frame from PanelChartView. It then places each set's bar at its own
 * offset inside every slot, spanning from the zero line to the value.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Drawing options read on each onDraw; colours are converted to ARGB there, and
 * gridLineStrokeWidth is in dp.
 */
data class BarChartProperties(
    val isInteractive: Boolean = false,
    val drawAxesWithData: DisplayMode = DisplayMode.ALWAYS,
    val drawXAxisVariant: DrawXAxis = DrawXAxis.AT_THE_BOTTOM,
    val backgroundColor: Color = Color.Transparent,
    val gridLineColor: Color = Color.LightGray,
    val gridLineStrokeWidth: Float = 1f,
) {
    /** When the axes are drawn; ALWAYS draws them also without data. */
    enum class DisplayMode { ALWAYS }
}

object BarChartData {
    /** One bar value at a time; NaN leaves the slot empty. */
    data class Entry(val epochMillis: Long, val value: Float)

    /**
     * A set's index in datasets picks both its colour and its bar's offset inside each slot.
     */
    data class DataSet(
        val entries: List<Entry>,
        val style: Style = Style(),
        val valueLabels: List<String> = emptyList(),
    ) {
        data class Style(val label: String = "", val showDataLabels: Boolean = false)
    }
}

/**
 * Bars of the data sets side by side in each time slot, growing up or down from zero. The sets
 * take the colours of [setColors] in their order.
 */
class BarChart(context: Context) : PanelChartView(context) {
    var chartProperties = BarChartProperties()
    var datasets: List<BarChartData.DataSet> = emptyList()

    /**
     * Setting datasets or chartProperties directly requests no redraw; changes made inside this
     * block do, through the invalidate that follows it.
     */
    fun bites(block: BarChart.() -> Unit) {
        block()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val properties = chartProperties
        val times = datasets.flatMap { set -> set.entries.map { it.epochMillis } }
        val distinctTimes = times.distinct().sorted()
        // A slot is the smallest step between two entries, a quarter of an hour without one.
        val slot = distinctTimes.zipWithNext { a, b -> b - a }.minOrNull() ?: QUARTER_HOUR_MILLIS
        // Without freeze mode the range is stretched by one slot so the last entry's bar fits.
        // With no data at all, the axes are drawn over 0 to 1.
        val xRange = timeRange(times)?.let { (start, end) ->
            if (freezeModeMillis == null) start to end + slot else start to end
        } ?: if (properties.drawAxesWithData == BarChartProperties.DisplayMode.ALWAYS) 0L to 1L else return
        val yRange = valueRange(datasets.flatMap { set -> set.entries.map { it.value } })
        val plot = drawFrame(
            canvas, properties.backgroundColor.toArgb(), properties.gridLineColor.toArgb(),
            properties.gridLineStrokeWidth, 0f, xRange, yRange, onlyFirstAndLastTimes = false
        )
        if (datasets.isEmpty() || plot.width() <= 0f) return

        // Example: entries at 0, 15 and 30 minutes give a 15-minute slot and a 45-minute range. On
        // a 300 px plot that is 100 px per slot, and with two sets each bar is 40 px wide.
        val slotWidth = plot.width() * slot / (xRange.second - xRange.first).toFloat()
        val barWidth = slotWidth * BAR_FILL / datasets.size
        // Zero is clamped because fixed axis bounds can leave it outside the value range.
        val zero = yOf(0f.coerceIn(yRange.first, yRange.second), yRange, plot)
        paint.style = Paint.Style.FILL
        datasets.forEachIndexed { index, set ->
            paint.color = setColors[index % setColors.size]
            set.entries.forEach { entry ->
                if (!entry.value.isFinite()) return@forEach
                val left = xOf(entry.epochMillis, xRange, plot) + slotWidth * (1 - BAR_FILL) / 2 + index * barWidth
                // A bar that crosses the plot edge is dropped whole rather than cut; one pixel of
                // overshoot is allowed at the right edge.
                if (left < plot.left || left + barWidth > plot.right + 1f) return@forEach
                val top = yOf(entry.value.coerceIn(yRange.first, yRange.second), yRange, plot)
                canvas.drawRect(left, minOf(top, zero), left + barWidth, maxOf(top, zero), paint)
            }
        }
    }

    companion object {
        private const val QUARTER_HOUR_MILLIS = 15 * 60 * 1000L
        private const val BAR_FILL = 0.8f
        private val setColors = intArrayOf(0xFF8E8E93.toInt(), 0xFFF5B700.toInt(), 0xFF34C759.toInt())
    }
}
