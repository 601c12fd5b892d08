package com.norriria.watts.feature.dashboard.powerzones.presentation.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Y-axis renderer for the CO2 chart: labels sit inside the chart, right-aligned at the content
 * edge and lifted above their grid lines, which are drawn first.
 */
class Co2ChartYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    private val labelYOffset = -14f

    override fun renderAxisLabels(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return

        val positions = transformedPositions
        mAxisLabelPaint.typeface = mYAxis.typeface
        mAxisLabelPaint.textSize = mYAxis.textSize
        mAxisLabelPaint.color = mYAxis.textColor
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT

        renderGridLines(c)
        drawYLabels(c, mViewPortHandler.contentRight() - mYAxis.xOffset, positions, labelYOffset)
    }
}
