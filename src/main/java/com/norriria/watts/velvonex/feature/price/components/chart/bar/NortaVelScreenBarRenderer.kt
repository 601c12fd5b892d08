/*
 * Draws one bar of the price and CO2 charts as a BarRenderer. The bar's colour comes from the
 * item's kind and status, its alpha from selection, the disabled state and the
 * isChartItemInThePast callback, and its height from the item value scaled against
 * highestBarValue. Colour and height are both animated, and the colour changes at once while
 * disabled. An outer full-height box holds the bar at its bottom and paints the theme highlight
 * behind the selected or current-time slot.
 */
package com.norriria.watts.velvonex.feature.price.components.chart.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2ValueStatus
import com.norriria.watts.velvonex.feature.price.model.PriceHourValueStatus

/**
 * Keeps only the two time predicates from the caller, so one instance can draw every bar; the
 * extra argument is not read.
 */
@Immutable
internal class NortaVelScreenBarRenderer(
    private val isChartItemInThePast: (ChartDataItem) -> Boolean,
    private val isChartItemAtCurrentTime: (ChartDataItem) -> Boolean
) : BarRenderer<ChartDataItem, Unit> {

    @Composable
    override fun Bar(
        item: ChartDataItem?,
        isSelected: Boolean,
        isDisabled: Boolean,
        barWidthPx: Int,
        maxBarHeightPx: Int,
        highestBarValue: Float,
        extra: Unit?,
        modifier: Modifier
    ) {
        val velvoNexColors = VelvoNexTheme.colors
        // Picks the fill colour by item type; a null or missing item gets a transparent fill, so
        // its slot keeps its width but shows no bar.
        val fillColorResolved = when (item) {
            is ChartDataItem.Hour.Price -> when {
                // Max-of-day is tested before min-of-day, so an hour flagged as both gets the
                // highest colour; a status matching none of the three cases also falls back to
                // priceHigh.
                item.isMaxOfDay -> velvoNexColors.valuePriceHighest
                item.isMinOfDay -> velvoNexColors.valuePriceLowest
                item.priceHourValueStatus == PriceHourValueStatus.Good -> velvoNexColors.priceLow
                item.priceHourValueStatus == PriceHourValueStatus.Average -> velvoNexColors.priceAverage
                item.priceHourValueStatus == PriceHourValueStatus.Bad -> velvoNexColors.priceHigh
                else -> velvoNexColors.priceHigh
            }
            is ChartDataItem.Day.Price -> when {
                item.isHighestOfMonth -> velvoNexColors.valuePriceHighest
                item.isLowestOfMonth -> velvoNexColors.valuePriceLowest
                item.priceLevel == PriceHourValueStatus.Good -> velvoNexColors.priceLow
                item.priceLevel == PriceHourValueStatus.Average -> velvoNexColors.priceAverage
                item.priceLevel == PriceHourValueStatus.Bad -> velvoNexColors.priceHigh
                else -> velvoNexColors.priceHigh
            }
            is ChartDataItem.Hour.Co2 -> when {
                // Only the hourly CO2 bar has a max-of-day override; the daily CO2 branch below
                // maps its status alone.
                item.isMaxOfDay -> velvoNexColors.valueCo205
                else -> when (item.co2HourValueStatus) {
                    Co2ValueStatus.Good -> velvoNexColors.valueCo2Lowest
                    Co2ValueStatus.AverageBetter -> velvoNexColors.valueCo201
                    Co2ValueStatus.AverageWorse -> velvoNexColors.valueCo203
                    Co2ValueStatus.Bad -> velvoNexColors.valueCo204
                }
            }
            is ChartDataItem.Day.Co2 -> when (item.co2DayValueStatus) {
                Co2ValueStatus.Good -> velvoNexColors.valueCo2Lowest
                Co2ValueStatus.AverageBetter -> velvoNexColors.valueCo201
                Co2ValueStatus.AverageWorse -> velvoNexColors.valueCo203
                Co2ValueStatus.Bad -> velvoNexColors.valueCo204
            }
            is ChartDataItem.Hour.MissingHour -> Color.Transparent
            is ChartDataItem.Day.MissingDay -> Color.Transparent
            null -> Color.Transparent
        }

        // Order matters: selection wins over everything, and a past item fades to 0.5 only while
        // the chart is enabled, so a disabled past bar that is not selected gets 0.35, not 0.5.
        val alpha = if (isSelected) {
            1F
        } else if (!isDisabled && item != null && isChartItemInThePast(item)) {
            0.5f
        } else if (isDisabled) {
            0.35f
        } else {
            1F
        }

        // A zero duration while disabled makes the colour jump straight to its target instead of
        // fading over one second.
        val animatedBarColor by animateColorAsState(
            targetValue = fillColorResolved.copy(alpha = alpha),
            animationSpec = tween(durationMillis = if (isDisabled) 0 else 1000),
            label = "ElPricesScreen Bar Color"
        )

        // Bar height scaled against the highest value; non-finite or non-positive results collapse to 0
        val targetBarHeight = remember(item, maxBarHeightPx, highestBarValue) {
            ((item?.value ?: 0.0) * maxBarHeightPx / highestBarValue).takeIf { it.isFinite() && it > 0 }?.toInt() ?: 0
        }
        // Example: value 50, maxBarHeightPx 200 and highestBarValue 100 give 100 px, which the bar
        // grows or shrinks to over 500 ms; highestBarValue 0 gives an infinite or NaN result and
        // so a height of 0.
        val animatedBarHeight by animateIntAsState(
            targetValue = targetBarHeight,
            animationSpec = tween(durationMillis = 500),
            label = "ElPricesScreen Bar Height"
        )

        // The highlight fills the whole slot when it is selected, or for the current-time item
        // unless the chart is disabled; BottomCenter alignment makes the bar rise from the
        // baseline.
        Box(
            modifier = modifier
                .conditional(
                    condition = isSelected || (item != null && isChartItemAtCurrentTime(item) && !isDisabled),
                    modifier = {
                        background(color = velvoNexColors.chartHighlight)
                    }
                )
                .fillMaxHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Padding comes after width and height, so the rectangle that drawBehind fills is 3 dp
            // narrower than barWidthPx, which leaves a gap between neighbouring bars.
            Box(
                modifier = Modifier
                    .width(width = barWidthPx.pxToDp())
                    .height(animatedBarHeight.pxToDp())
                    .padding(horizontal = 1.5.dp)
                    .drawBehind {
                        drawRect(
                            color = animatedBarColor,
                            topLeft = Offset.Zero,
                            size = size,
                        )
                    }
            )
        }
    }
}

// Price level and highlight colours of the bars, taken from the theme's rank and shade scales.
private val VelvoNexColors.priceLow get() = rank02
private val VelvoNexColors.priceAverage get() = rank04
private val VelvoNexColors.priceHigh get() = rank05
private val VelvoNexColors.chartHighlight get() = shade10
