/*
 * Draws one bar of the monthly consumption chart as a solid themed rectangle, anchored to the
 * bottom of its full-height slot. The bar's pixel height is the month's value scaled against the
 * largest value the chart passes in.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.pxToDp

import java.time.YearMonth

internal class WelmeRenConsumptionBarRenderer : BarRenderer<Pair<YearMonth, Double>, Unit> {

    @Composable
    override fun Bar(
        config: Pair<YearMonth, Double>?,
        isSelected: Boolean,
        isHighlighted: Boolean,
        barWidth: Int,
        maxHeight: Int,
        maxValue: Float,
        unit: Unit?,
        modifier: Modifier
    ) {
        val barColor = VelvoNexTheme.colors.valueConsumption06
        // Height is value × maxHeight / maxValue, cached until any of these inputs change. For
        // example, 50.0 with maxHeight 200 and maxValue 100 gives 100 px, while a null pair counts
        // as 0.0.
        val height = remember(config, maxHeight, maxValue) {
            val widthDevice = ((config?.second ?: 0.0) * maxHeight.toFloat() / maxValue)
            // Non-finite or non-positive heights collapse to an empty bar
            widthDevice.takeIf { it.isFinite() && it > 0.0 }?.toInt() ?: 0
        }
        Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
            // Width is the smaller of 9.4 dp and the converted slot width, and the draw lambda is
            // remembered per colour so recomposition reuses it.
            Box(
                modifier = Modifier
                    .width(min(9.4f.dp, barWidth.pxToDp()))
                    .height(height.pxToDp())
                    .drawBehind(
                        remember<DrawScope.() -> Unit>(barColor) {
                            { drawRect(color = barColor) }
                        }
                    )
            )
        }
    }
}
