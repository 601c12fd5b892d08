/*
 * Draws each bar as a path with rounded top corners instead of a plain rectangle, reusing one Path
 * for every bar.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that rounds only the top corners of each bar; the bottom stays square on the
 * baseline.
 */
class TopRoundedBarChartRenderer(
    co2ChartView: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val cornerRadius: Float
) : BarChartRenderer(co2ChartView, animator, viewPortHandler) {

    /**
     * Reused across drawBar calls so drawing allocates nothing. reset clears the previous bar's
     * outline before the next one is added.
     */
    private val barPath = Path()

    override fun drawBar(c: Canvas, bar: RectF, entryIndex: Int) {
        barPath.reset()
        // The eight values are x,y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners get cornerRadius.
        barPath.addRoundRect(
            bar,
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        c.drawPath(barPath, mRenderPaint)
    }
}
