package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/** Hour and minute of a panel chart's time labels. */
val shortDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun Float.roundToTwoDecimals(): Float = (this * 100).roundToInt() / 100f

/** Where the time axis is drawn. */
enum class DrawXAxis { AT_THE_BOTTOM }

/** How a line data set is drawn: as a line, or not at all while still counting for the ranges. */
enum class Style { Line, Invisible }

/** Writes the label of one time on the x axis. */
class LabelFormatter(private val block: Label.(LocalDateTime) -> Unit) {
    class Label {
        var label: String = ""
    }

    fun format(time: LocalDateTime): String = Label().apply { block(time) }.label
}

/** Text, grid and range settings of one chart axis; sizes and paddings are in dp. */
class AxisConfig {
    var labelTextSize = 12f
    var labelTextColor = android.graphics.Color.GRAY
    var lineTextPadding = 8f
    var showOnlyFirstAndLastAsLabels = false
    var shouldShowThinningAlgorithmAnnotation = false
    var xOffset = 0f
    var yOffset = 0f
    var gridLinesColor = android.graphics.Color.LTGRAY
    var granularityEnabled = false
    var granularity = 1f
    var scrollingEnabled = false
    var minimumAxisValue: Float? = null
    var maximumAxisValue: Float? = null
    var yAxisSuffix = ""
}

/**
 * A day chart of the homegrid panels: the x axis runs over the 24 hours from [freezeModeMillis]
 * (or over the data when it is unset), with value axes left and right. Times are epoch millis of
 * local times taken as UTC.
 */
abstract class PanelChartView(context: Context) : View(context) {
    private val density = context.resources.displayMetrics.density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xAxisConfig = AxisConfig()
    private val leftYConfig = AxisConfig()
    private val rightYConfig = AxisConfig()

    var labels: LabelFormatter? = null
    var freezeModeMillis: Long? = null
        set(value) {
            field = value
            invalidate()
        }

    fun xAxis(block: AxisConfig.() -> Unit) = xAxisConfig.block()
    fun leftY(block: AxisConfig.() -> Unit) = leftYConfig.block()
    fun rightY(block: AxisConfig.() -> Unit) = rightYConfig.block()

    protected fun dp(value: Float) = value * density

    /** The time range shown, from the freeze time over one day, or over the given data times. */
    protected fun timeRange(times: List<Long>): Pair<Long, Long>? {
        val start = freezeModeMillis ?: times.minOrNull() ?: return null
        val end = if (freezeModeMillis != null) start + DAY_MILLIS else times.maxOrNull() ?: return null
        return start to maxOf(end, start + 1)
    }

    /** The value range, from the left axis' bounds where set, else from the data and zero. */
    protected fun valueRange(values: List<Float>): Pair<Float, Float> {
        val finite = values.filter { it.isFinite() }
        var min = leftYConfig.minimumAxisValue ?: minOf(0f, finite.minOrNull() ?: 0f)
        var max = leftYConfig.maximumAxisValue ?: maxOf(0f, finite.maxOrNull() ?: 0f)
        if (leftYConfig.granularityEnabled && leftYConfig.granularity > 0f) {
            min = floor(min / leftYConfig.granularity) * leftYConfig.granularity
            max = ceil(max / leftYConfig.granularity) * leftYConfig.granularity
        }
        return if (max > min) min to max else min to min + 1f
    }

    /**
     * Fills the background, draws the horizontal grid with the value labels on both sides and the
     * time labels below, and gives back the plot area.
     */
    protected fun drawFrame(
        canvas: Canvas,
        backgroundColor: Int,
        gridLineColor: Int,
        gridLineStrokeWidth: Float,
        bottomPadding: Float,
        xRange: Pair<Long, Long>,
        yRange: Pair<Float, Float>,
        onlyFirstAndLastTimes: Boolean,
    ): RectF {
        canvas.drawColor(backgroundColor)
        val steps = gridSteps(yRange)
        paint.style = Paint.Style.FILL
        paint.textSize = dp(leftYConfig.labelTextSize)
        val leftWidth = steps.maxOf { paint.measureText(valueText(it, "")) } + dp(leftYConfig.lineTextPadding + leftYConfig.xOffset)
        paint.textSize = dp(rightYConfig.labelTextSize)
        val rightWidth = steps.maxOf { paint.measureText(valueText(it, rightYConfig.yAxisSuffix)) } + dp(rightYConfig.lineTextPadding + rightYConfig.xOffset)
        val timeHeight = dp(xAxisConfig.labelTextSize + xAxisConfig.lineTextPadding + xAxisConfig.yOffset)
        val plot = RectF(leftWidth, dp(leftYConfig.labelTextSize) / 2, width - rightWidth, height - timeHeight - dp(bottomPadding))
        if (plot.width() <= 0f || plot.height() <= 0f) return plot

        for (value in steps) {
            val y = yOf(value, yRange, plot)
            paint.color = gridLineColor
            paint.strokeWidth = dp(gridLineStrokeWidth)
            canvas.drawLine(plot.left, y, plot.right, y, paint)
            drawLabel(canvas, leftYConfig, valueText(value, ""), plot.left - dp(leftYConfig.lineTextPadding), y, Paint.Align.RIGHT)
            drawLabel(canvas, rightYConfig, valueText(value, rightYConfig.yAxisSuffix), plot.right + dp(rightYConfig.lineTextPadding), y, Paint.Align.LEFT)
        }

        val formatter = labels ?: return plot
        val times = if (onlyFirstAndLastTimes || xAxisConfig.showOnlyFirstAndLastAsLabels) {
            listOf(xRange.first, xRange.second)
        } else {
            (0..4).map { xRange.first + (xRange.second - xRange.first) * it / 4 }
        }
        val textY = plot.bottom + dp(xAxisConfig.lineTextPadding + xAxisConfig.labelTextSize / 2)
        times.forEachIndexed { index, millis ->
            val align = when (index) {
                0 -> Paint.Align.LEFT
                times.lastIndex -> Paint.Align.RIGHT
                else -> Paint.Align.CENTER
            }
            val text = formatter.format(LocalDateTime.ofEpochSecond(Math.floorDiv(millis, 1000L), 0, ZoneOffset.UTC))
            drawLabel(canvas, xAxisConfig, text, xOf(millis, xRange, plot), textY, align)
        }
        return plot
    }

    protected fun xOf(millis: Long, xRange: Pair<Long, Long>, plot: RectF) =
        plot.left + plot.width() * (millis - xRange.first) / (xRange.second - xRange.first).toFloat()

    protected fun yOf(value: Float, yRange: Pair<Float, Float>, plot: RectF) =
        plot.bottom - plot.height() * (value - yRange.first) / (yRange.second - yRange.first)

    // Grid values a granularity apart where that gives at most eight lines, else five even steps.
    private fun gridSteps(yRange: Pair<Float, Float>): List<Float> {
        val span = yRange.second - yRange.first
        val granularity = leftYConfig.granularity
        return if (leftYConfig.granularityEnabled && granularity > 0f && span / granularity <= 8f) {
            (0..(span / granularity).roundToInt()).map { yRange.first + it * granularity }
        } else {
            (0..4).map { yRange.first + span * it / 4 }
        }
    }

    private fun valueText(value: Float, suffix: String) =
        (if (value == value.roundToInt().toFloat()) value.roundToInt().toString() else "%.1f".format(value)) + suffix

    private fun drawLabel(canvas: Canvas, config: AxisConfig, text: String, x: Float, y: Float, align: Paint.Align) {
        paint.style = Paint.Style.FILL
        paint.textSize = dp(config.labelTextSize)
        paint.color = config.labelTextColor
        paint.textAlign = align
        canvas.drawText(text, x, y + paint.textSize / 3, paint)
    }

    companion object {
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
