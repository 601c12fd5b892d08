/*
 * Extends an MPAndroidChart bar chart with a highlighted band behind the horizontal center of the
 * content area, and snaps scrolling so an entry lands in that band. When the touch listener
 * reports that a scroll finished, the chart centers on the entry under the content center, and
 * autoScale then recomputes the visible Y range while animating the axis maximum. Styled
 * attributes set the band color, its padding and the x-axis indicator options. freezeChart and
 * unfreezeChart save and restore the drag settings.
 */
package com.norriria.watts.feature.dashboard.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.RoundedBarChartRenderer

class CenterLineAdjustingBarChart : BarChart {
    var drawCenterElementIndicatorOnXAxis = false
        private set
    var centerElementIndicatorLabelColor = Color.BLACK
        private set
    var centerElementIndicatorBackgroundColor = Color.WHITE
        private set

    constructor(context: Context?) : super(context)
    /**
     * Only this constructor reads styled attributes; the others keep the defaults. Its body runs
     * after every property initializer and the init block, so the values set here are not
     * overwritten by them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CenterLineAdjustingBarChart,
            0,
            0
        )

        try {
            centerLinePaint.color = attributeArray.getColor(
                R.styleable.CenterLineAdjustingBarChart_centerLineColor,
                Color.argb(50, 164, 164, 164)
            )
            // Half of the centerLineWidth dimension, or 0 when it is absent or not positive; 8px
            // gives 4px added to each side of the band.
            halfCenterLinePadding = attributeArray
                .getDimension(
                    R.styleable.CenterLineAdjustingBarChart_centerLineWidth,
                    0f
                )
                .takeIf { it > 0 }
                ?.let { it / 2 }
                ?: 0f

            drawCenterElementIndicatorOnXAxis =
                attributeArray.getBoolean(
                    R.styleable.CenterLineAdjustingBarChart_drawCenterElementIndicatorOnXAxisLabel,
                    false
                )
            centerElementIndicatorLabelColor =
                attributeArray.getInt(
                    R.styleable.CenterLineAdjustingBarChart_centerElementIndicatorLabelColor,
                    Color.BLACK
                )
            centerElementIndicatorBackgroundColor =
                attributeArray.getInt(
                    R.styleable.CenterLineAdjustingBarChart_centerElementIndicatorBackgroundColor,
                    Color.WHITE
                )
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attributeArray.recycle()
        }
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val centerLinePaint = Paint().apply {
        color = Color.argb(50, 164, 164, 164)
    }

    var halfCenterLinePadding: Float = 0f
        private set
    /**
     * Null until freezeChart runs; unfreezeChart restores only non-null saved values.
     */
    var isDragEnabledBeforeFreezing: Boolean? = null
    var dragDecelerationFrictionCoefBeforeFreezing: Float? = null

    private val scrollEndNotifyingBarLineChartTouchListener: ScrollEndNotifyingBarLineChartTouchListener =
        ScrollEndNotifyingBarLineChartTouchListener(
            this,
            mViewPortHandler.matrixTouch,
            1f
        ).apply {
            // When a scroll ends, the chart snaps to the entry under the content center.
            onScrollingFinished = {
                centerOnCenterEntry(this@CenterLineAdjustingBarChart)
            }
        }

    init {
        setOnTouchListener(scrollEndNotifyingBarLineChartTouchListener)
    }

    /**
     * Until the viewport has its dimensions, jobs are queued in mJobs instead of posted, and their
     * delay is dropped.
     */
    override fun addViewportJob(job: Runnable, delay: Long) {
        if (mViewPortHandler.hasChartDimens()) {
            postDelayed(job, delay)
        } else {
            mJobs.add(job)
        }
    }

    /**
     * Scrolling is only advanced when the active listener is the scroll-end notifying type;
     * otherwise this does nothing.
     */
    override fun computeScroll() {
        val listener = mChartTouchListener
        (listener as? ScrollEndNotifyingBarLineChartTouchListener)?.computeScroll()
    }

    /**
     * Recomputes Y extremes for the visible X range only, reading the maximum from the right axis
     * when it is enabled and the left otherwise, then eases the axis top from old to new over 100
     * ms, so 120 falling to 80 slides rather than jumps.
     */
    override fun autoScale() {
        val previousYMax = mData.getYMax(if (axisRight.isEnabled) AxisDependency.RIGHT else AxisDependency.LEFT)
        val fromX = lowestVisibleX
        val toX = highestVisibleX

        mData.calcMinMaxY(fromX, toX)
        mXAxis.calculate(mData.xMin, mData.xMax)

        val newYMax = mData.getYMax(if (axisRight.isEnabled) AxisDependency.RIGHT else AxisDependency.LEFT)

        ValueAnimator.ofFloat(
            previousYMax,
            newYMax
        ).apply {
            addUpdateListener {
                updateAxesOnAnimation(this@CenterLineAdjustingBarChart, it)
            }
            duration = 100
        }.start()
    }

    override fun drawGridBackground(c: Canvas) {
        super.drawGridBackground(c)
        // Mapping x = barWidth and x = 0 to pixels gives one bar's width on screen; a 40px bar
        // gives a half-width of 20px.
        val center = getTransformer(AxisDependency.LEFT).getPixelForValues(barData.barWidth, 0f)
        val zero = getTransformer(AxisDependency.LEFT).getPixelForValues(0f, 0f)

        val drawnHalfBarWidthInPixels = (center.x.toFloat() - zero.x.toFloat()) / 2

        // Only the rounded renderer's band gets the padding and corner radius; the plain band is
        // exactly one bar wide. Both run from the view's top, not contentTop, to contentBottom.
        when (val renderer = renderer) {
            is RoundedBarChartRenderer -> {
                c.drawRoundRect(
                    viewPortHandler.contentCenter.x - drawnHalfBarWidthInPixels -
                            halfCenterLinePadding,
                    0f,
                    viewPortHandler.contentCenter.x + drawnHalfBarWidthInPixels +
                            halfCenterLinePadding,
                    viewPortHandler.contentBottom(),
                    renderer.cornerRadius,
                    renderer.cornerRadius,
                    centerLinePaint
                )
            }
            else -> {
                c.drawRect(
                    viewPortHandler.contentCenter.x - drawnHalfBarWidthInPixels,
                    0f,
                    viewPortHandler.contentCenter.x + drawnHalfBarWidthInPixels,
                    viewPortHandler.contentBottom(),
                    centerLinePaint
                )
            }
        }
    }

    companion object {
        /**
         * Each frame recalculates every enabled Y axis from the data's minimum to the animated
         * maximum, then recalculates offsets.
         */
        private fun updateAxesOnAnimation(chart: CenterLineAdjustingBarChart, animation: ValueAnimator) {
            val newMax = animation.animatedValue as Float

            if (chart.axisRight.isEnabled) {
                chart.mAxisRight.calculate(chart.mData.getYMin(if (chart.axisRight.isEnabled) AxisDependency.RIGHT else AxisDependency.LEFT), newMax)
            }
            if (chart.axisLeft.isEnabled) {
                chart.mAxisLeft.calculate(chart.mData.getYMin(if (chart.axisRight.isEnabled) AxisDependency.RIGHT else AxisDependency.LEFT), newMax)
            }

            chart.calculateOffsets()
        }

        private fun centerOnCenterEntry(chart: CenterLineAdjustingBarChart) {
            // Nothing happens when no entry lies at the content center.
            chart.getEntryByTouchPoint(
                chart.contentRect.centerX(),
                chart.contentRect.centerY()
            )?.let { centerEntry ->
                chart.centerViewTo(centerEntry.x, 0f, AxisDependency.LEFT)
                chart.autoScale()
            }
        }
    }

    /**
     * Zero friction ends any fling at once; the previous values are saved first for unfreezeChart.
     */
    fun freezeChart() {
        dragDecelerationFrictionCoefBeforeFreezing = dragDecelerationFrictionCoef
        dragDecelerationFrictionCoef = 0f
        isDragEnabledBeforeFreezing = isDragEnabled
        isDragEnabled = false
    }

    /**
     * Saved values are not cleared, so a repeated unfreezeChart restores them again.
     */
    fun unfreezeChart() {
        isDragEnabledBeforeFreezing?.let {
            isDragEnabled = it
        }
        dragDecelerationFrictionCoefBeforeFreezing?.let {
            dragDecelerationFrictionCoef = it
        }
    }
}
