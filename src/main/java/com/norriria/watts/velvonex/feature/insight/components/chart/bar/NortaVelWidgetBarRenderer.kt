/*
 * Draws one bar of a day-price bar chart as a BarRenderer for DayPricePoint with no unit type. The
 * outer box fills the slot's full height and takes the secondary surface colour when the bar is
 * active. An inner box anchored at the bottom holds the bar, with its height being the price
 * scaled against maxValue and its colour picked from the point's daily extreme flags or price
 * level. Colour and height are each kept in remember blocks keyed on their inputs, so a
 * recomposition with unchanged inputs reuses them.
 */
package com.norriria.watts.velvonex.feature.insight.components.chart.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint
import com.norriria.watts.feature.dashboard.nortavel.domain.PriceLevel

private val BarSpacing = 10.dp

/**
 * Has no fields, so all per-bar state lives in the remember calls inside Bar.
 */
class NortaVelWidgetBarRenderer : BarRenderer<DayPricePoint, Unit> {

    @Composable
    override fun Bar(
        point: DayPricePoint?,
        isActive: Boolean,
        isDimmed: Boolean,
        widthPx: Int,
        heightPx: Int,
        maxValue: Float,
        unit: Unit?,
        modifier: Modifier
    ) {
        val colors = VelvoNexTheme.colors
        // Recomputed only when the price level, daily extreme flags, active or dimmed state change. Daily extremes are
        // checked first, so they override the price level colour. Only inactive bars are dimmed,
        // to 15% alpha, and only while dimming is on.
        val barColor by remember(point?.priceLevel, point?.isMaxOfDay, point?.isMinOfDay, isActive, isDimmed) {
            mutableStateOf(
                when {
                    point?.isMaxOfDay == true -> colors.valuePriceHighest
                    point?.isMinOfDay == true -> colors.valuePriceLowest

                    // A null point, or one with none of these levels, falls through to
                    // Color.Transparent, so the slot shows only its background.
                    point?.priceLevel == PriceLevel.Low -> colors.priceLow
                    point?.priceLevel == PriceLevel.Average -> colors.priceAverage
                    point?.priceLevel == PriceLevel.High -> colors.priceHigh

                    else -> Color.Transparent
                }.copy(alpha = if (!isActive && isDimmed) 0.15f else 1f)
            )
        }

        val barHeightPx by remember(point, heightPx, maxValue) {
            // Example: price 0.5, heightPx 200 and maxValue 2 give 0.5 * 200 / 2 = 50 px, and a
            // null point gives 0. The later toInt truncates, so 49.9 becomes 49.
            val height = (point?.price ?: 0.0) * heightPx.toFloat() / maxValue
            // Non-finite or non-positive heights (e.g. a zero maxValue) give an empty bar
            mutableIntStateOf(height.takeIf { it.isFinite() && it > 0.0 }?.toInt() ?: 0)
        }

        // Filling the height makes the slot, and so the active highlight, span the whole chart
        // whatever the bar's height.
        val normalBarMod = modifier.fillMaxHeight()

        val selectedBarMod = normalBarMod
            .conditional(isActive) { Modifier.background(colors.surfaceSecondary) }

        // BottomCenter keeps the bar on the baseline, so it grows upward.
        Box(
            modifier = selectedBarMod,
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier.run {
                    // The padding comes after the size, so drawBehind fills only the padded area.
                    // The visible bar is 6 dp narrower than widthPx, leaving a 3 dp gap on each
                    // side.
                    width(widthPx.pxToDp())
                        .height(barHeightPx.pxToDp())
                        .padding(horizontal = 3.dp)
                        .drawBehind { drawRect(barColor) }
                }
            )
        }
    }
}

// Price level colours of the bars, taken from the theme's rank scale.
private val VelvoNexColors.priceLow get() = rank02
private val VelvoNexColors.priceAverage get() = rank04
private val VelvoNexColors.priceHigh get() = rank05
