/*
 * Draws line charts on a custom View. bites applies the caller's settings, copies the x axis label
 * colour as the fallback line colour, and requests one redraw. onDraw takes the ranges from the
 * points of every set, invisible sets included, and draws the frame through PanelChartView. It
 * then strokes one path per visible set in time order.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * chartPaddingBottom is in dp and leaves space below the time labels;
 * showXAxisOnlyFirstAndLastLabels cuts the five time labels down to the two range ends.
 */
data class LineChartProperties(
    val isInteractive: Boolean = false,
    val showEmptyListNoDataView: Boolean = false,
    val showOneDimensionalPointXValue: Boolean = false,
    val drawAxesWithData: DisplayMode = DisplayMode.ALWAYS,
    val backgroundColor: Color = Color.Transparent,
    val gridLineColor: Color = Color.LightGray,
    val chartPaddingBottom: Float = 0f,
    val xAxisVariant: DrawXAxis = DrawXAxis.AT_THE_BOTTOM,
    val showXAxisOnlyFirstAndLastLabels: Boolean = false,
) {
    /** When the axes are drawn; ALWAYS draws them also without data. */
    enum class DisplayMode { ALWAYS }
}

object LineChartData {
    /**
     * x becomes epoch millis by reading it as UTC, and the axis labels read it back the same way,
     * so they show the same clock time.
     */
    data class Point(val x: LocalDateTime, val y: Float)

    data class DataSet(
        val points: List<Point>,
        val style: Style = Style(),
    ) {
        /** An unspecified line colour draws the line in the x axis' label colour. */
        data class Style(
            val lineWidth: Float = 1f,
            val style: com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.Style =
                com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.Style.Line,
            val lineColor: Color = Color.Unspecified,
        )
    }
}

/** Lines through the points of the data sets, in time order; invisible sets only set the ranges. */
open class LineChart(context: Context) : PanelChartView(context) {
    var chartProperties = LineChartProperties()
    var datasets: List<LineChartData.DataSet> = emptyList()
    private var defaultLineColor = android.graphics.Color.GRAY

    fun bites(block: LineChart.() -> Unit) {
        block()
        // The colour is copied at this point, so an x axis colour set later takes effect only on
        // the next bites call.
        xAxis { defaultLineColor = labelTextColor }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val properties = chartProperties
        val points = datasets.flatMap { it.points }
        // With this flag set, an empty chart draws nothing at all, not even the background or the
        // axes.
        if (points.isEmpty() && properties.showEmptyListNoDataView) return
        val xRange = timeRange(points.map { millisOf(it.x) })
            ?: if (properties.drawAxesWithData == LineChartProperties.DisplayMode.ALWAYS) 0L to 1L else return
        val yRange = valueRange(points.map { it.y })
        val plot = drawFrame(
            canvas, properties.backgroundColor.toArgb(), properties.gridLineColor.toArgb(), 1f,
            properties.chartPaddingBottom, xRange, yRange, properties.showXAxisOnlyFirstAndLastLabels
        )
        if (plot.width() <= 0f) return

        paint.style = Paint.Style.STROKE
        for (set in datasets) {
            if (set.style.style == Style.Invisible || set.points.isEmpty()) continue
            paint.color = if (set.style.lineColor == Color.Unspecified) defaultLineColor else set.style.lineColor.toArgb()
            // lineWidth is taken in dp.
            paint.strokeWidth = dp(set.style.lineWidth)
            val path = Path()
            // Sorting by time keeps the path from doubling back; a set with a single point only
            // moves the pen and shows nothing.
            set.points.sortedBy { it.x }.forEachIndexed { index, point ->
                val x = xOf(millisOf(point.x), xRange, plot)
                // Clamping keeps a value beyond fixed axis bounds on the top or bottom edge of the
                // plot.
                val y = yOf(point.y.coerceIn(yRange.first, yRange.second), yRange, plot)
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, paint)
        }
    }

    private fun millisOf(time: LocalDateTime) = time.toInstant(ZoneOffset.UTC).toEpochMilli()
}
