/*
 * Swaps the bar drawing of MPAndroidChart's BarChartRenderer for rounded rectangles and leaves
 * everything else to the base class. The radius is fixed when the renderer is built.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that rounds all four corners of each bar by [cornerRadius] pixels.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    roundedCornerRadius: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {

    val cornerRadius: Float = roundedCornerRadius

    override fun drawBar(c: Canvas, bar: RectF, entryIndex: Int) {
        // Uses the base renderer's mRenderPaint, which the base sets up before drawing each bar.
        // The same radius is used in x and y, so the corners are circular arcs.
        c.drawRoundRect(bar, cornerRadius, cornerRadius, mRenderPaint)
    }
}
