/*
 * Draws one bar of the CO2 widget in Compose. The bar's color comes from the hour's day max or min
 * flags, or else from its CO2 status, and unselected bars are faded when fading is on. The height
 * is scaled by the value relative to maxAbsoluteChartValue. The bar sits at the bottom of a
 * full-height box that gets a tinted background when selected.
 */
package com.norriria.watts.velvonex.feature.insight.components.chart.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2ValueStatus

class Co2WidgetBarRenderer : BarRenderer<ChartDataItem.Hour, Unit> {

    @Composable
    override fun Bar(
            hour: ChartDataItem.Hour?,
            isSelected: Boolean,
            isFaded: Boolean,
            barWidth: Int,
            chartHeight: Int,
            maxAbsoluteChartValue: Float,
            chartDataValueLabel: Unit?,
            modifier: Modifier,
        ) {
        val colors = VelvoNexTheme.colors

        // The color is recomputed only when hour, isSelected or isFaded changes; the theme colors
        // read above are not keys.
        val colorState = remember(hour, isSelected, isFaded) {
            val baseColor = if (hour is ChartDataItem.Hour.Co2) {
                // The branches are checked in order, so the max-of-day flag wins. An hour flagged
                // as both max and min gets valueCo205.
                when {
                    hour.isMaxOfDay -> colors.valueCo205
                    hour.isMinOfDay -> colors.valueCo2Lowest
                    hour.co2HourValueStatus == Co2ValueStatus.Bad -> colors.valueCo204
                    hour.co2HourValueStatus == Co2ValueStatus.AverageWorse -> colors.valueCo203
                    hour.co2HourValueStatus == Co2ValueStatus.AverageBetter -> colors.valueCo201
                    hour.co2HourValueStatus == Co2ValueStatus.Good -> colors.valueCo2Lowest
                    else -> Color.Transparent
                }
            } else {
                Color.Transparent
            }
            // A bar stays fully opaque when it is selected or fading is off. For example, a faded
            // bar that is not selected is drawn at 0.15 alpha.
            mutableStateOf(baseColor.copy(alpha = if (isSelected || !isFaded) 1f else 0.15f))
        }

        val preferredHeightPixel = remember(hour, chartHeight, maxAbsoluteChartValue) {
            // For example, a value of 50 with a chartHeight of 200 and a max of 100 gives 100.0
            // px. A max of 0 gives an infinite or NaN result, and a negative value gives a
            // non-positive one; both end up as a height of 0.
            val preferredHeightPixel = (hour?.value ?: 0.0) * chartHeight.toFloat() / maxAbsoluteChartValue
            mutableIntStateOf(preferredHeightPixel.takeIf { it.isFinite() && it > 0 }?.toInt() ?: 0)
        }

        Box(
            modifier = modifier
                .fillMaxHeight()
                .conditional(isSelected) { Modifier.background(colors.valueCo201.copy(alpha = 0.15f)) },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The padding comes after width and height, so drawBehind only paints the inner area.
            // The drawn rectangle is 6 dp narrower than barWidth, which leaves a gap between
            // neighbouring bars.
            Box(
                modifier = Modifier
                    .width(barWidth.pxToDp())
                    .height(preferredHeightPixel.intValue.pxToDp())
                    .padding(horizontal = 3.dp)
                    .drawBehind {
                        // The state is read inside the draw lambda, so a color change only needs a
                        // redraw.
                        drawRect(colorState.value)
                    }
            )
        }
    }
}
