/*
 * Either draws content with a bottom fade or replaces a line chart's points, depending on which
 * constructor built the object. The mode field picks the branch in invoke, and source holds either
 * a MutableState<Boolean> or an ImmutableList<Float> that is cast back on every call. The invoke
 * argument must be a ContentDrawScope in mode 0 and a LineChart in mode 1, or the cast throws.
 * gradientColor is a packed Compose color stored as a Long and rebuilt with toULong in both
 * branches.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import kotlinx.collections.immutable.ImmutableList

// Mode 0 draws a fade overlay over the content, mode 1 refreshes the chart's line data.
class FadeOverlayAndChartUpdater private constructor(
    @JvmField val mode: Int,
    @JvmField val gradientColor: Long,
    @JvmField val source: Any,
) : (Any?) -> Unit {

    /**
     * Mode 0: the flag is read on every draw, so toggling it changes the next frame.
     */
    constructor(isFadeActive: MutableState<Boolean>, gradientColor: Long) : this(0, gradientColor, isFadeActive)

    /**
     * Mode 1: each value becomes one chart point.
     */
    constructor(values: ImmutableList<Float>, gradientColor: Long) : this(1, gradientColor, values)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val isFadeActive = source as MutableState<Boolean>
                val scope = value as ContentDrawScope
                // The content is drawn first so that the gradient paints over it.
                scope.drawContent()

                if (isFadeActive.value) {
                    // An infinite endY makes the gradient end at the bottom of the drawing area.
                    // For a height of 1000, it is transparent down to y=350 and reaches the full
                    // gradientColor at y=1000.
                    val brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color(gradientColor.toULong())),
                        startY = scope.size.height * 0.35f,
                        endY = Float.POSITIVE_INFINITY,
                    )
                    scope.drawRect(brush = brush, topLeft = Offset.Zero, size = Size(scope.size.width, scope.size.height))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val values = source as ImmutableList<Float>
                val chart = value as LineChart
                // An empty list leaves the chart untouched and keeps the modulo by values.size
                // below from dividing by zero.
                if (values.isEmpty()) return
                // Only the first data set is updated. If it is missing or is not a LineDataSet,
                // nothing changes.
                val dataSet = chart.data.dataSets.firstOrNull() as? LineDataSet ?: return
                val entries = ArrayList<Entry>()
                val colors = ArrayList<Int>()
                val color = Color(gradientColor.toULong()).toArgb()
                values.forEachIndexed { i, v ->
                    entries.add(Entry(i.toFloat(), v, v))
                    colors.add(color)
                }
                // If the existing circle color count is a multiple of the new size, including
                // zero, one transparent color is appended. For example, 5 values with 10 old
                // colors give 6 colors.
                if (dataSet.circleColorCount % values.size == 0) {
                    colors.add(Color.Transparent.toArgb())
                }
                dataSet.values = entries
                dataSet.circleColors = colors
                // The new LineData holds only this set. Notify and invalidate make the chart
                // recompute and redraw it.
                chart.data = LineData(dataSet)
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }
}
