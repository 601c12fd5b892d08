/*
 * Replaces MPAndroidChart's x-axis grid drawing so each vertical line sits half an x unit before
 * its axis entry. For bars centred on whole x values, that puts the line on the boundary between
 * neighbouring bars. Each line spans the full content height.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X-axis renderer for the CO2 chart: vertical grid lines run between the hourly bars rather than
 * through them.
 */
class Co2ChartXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled) return
        // x,y pairs, as pointValuesToPixel expects. Only x is set, because each line runs from
        // contentBottom to contentTop anyway. For example, entry 3 becomes x 2.5 before it is
        // transformed.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        for (i in positions.indices step 2) positions[i] = mXAxis.mEntries[i / 2] - 0.5f
        mTrans.pointValuesToPixel(positions)
        mGridPaint.color = mXAxis.gridColor
        mGridPaint.strokeWidth = mXAxis.gridLineWidth
        mGridPaint.pathEffect = mXAxis.gridDashPathEffect
        for (i in positions.indices step 2) {
            c.drawLine(positions[i], mViewPortHandler.contentBottom(), positions[i], mViewPortHandler.contentTop(), mGridPaint)
        }
    }
}
