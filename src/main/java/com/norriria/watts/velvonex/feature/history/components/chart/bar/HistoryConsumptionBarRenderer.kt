package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlin.math.ceil

/**
 * Draws one bar of the consumption history chart on a Compose Canvas. Composition first picks the
 * bar colour, the forecast gradient and the pixel heights from the item, the properties and the
 * selection state, then animates them. The draw pass then layers, from the bottom up, a forecast
 * block, the main bar, a breakdown segment and a focus overlay. dataDimension chooses between the
 * unit and currency colour sets, and only Unit bars get the selection overlay.
 */
class HistoryConsumptionBarRenderer(
    val dataDimension: DataDimension,
) : BarRenderer<ConsumptionBarItem, HistoryConsumptionBarProperties> {

    /**
     * Fills a rounded rect whose bottom edge sits on the bottom of the canvas and which grows
     * upward by barHeight. It is inset by barEndOffset on both sides, so its width is size.width
     * minus twice that offset; each call below passes 0f, so it spans the full width.
     */
    private fun DrawScope.drawBarSegment(
        color: Color,
        cornerRadius: CornerRadius,
        barEndOffset: Float,
        barHeight: Float,
    ) {
        drawRoundRect(
            color = color,
            topLeft = Offset(
                barEndOffset,
                size.height - barHeight,
            ),
            size = Size(
                width = size.width - 2 * barEndOffset,
                height = barHeight,
            ),
            cornerRadius = cornerRadius,
        )
    }

    @Composable
    override fun Bar(
        item: ConsumptionBarItem?,
        isSelectedBar: Boolean,
        isHighlighted: Boolean,
        width: Int,
        height: Int,
        maxValue: Float,
        properties: HistoryConsumptionBarProperties?,
        modifier: Modifier,
    ) {
        // When there are no properties, the forecast counts as shown. The value is recomputed only
        // when a different properties instance arrives.
        val showForecast = remember(key1 = properties) { properties?.showForecast ?: true }

        val forecastGradientColors = ForecastGradientColors
        // For a bar that is highlighted but not selected, the gradient colours keep half their
        // alpha. Compose resolves an infinite start y to the drawing height, so the first gradient
        // colour sits at the bottom and the last one at the top.
        val brush = remember(isSelectedBar, isHighlighted) {
            val actualForecastGradientColors = if (!isSelectedBar && isHighlighted) {
                forecastGradientColors.map { it.copy(alpha = it.alpha * 0.5f) }
            } else {
                forecastGradientColors
            }

            Brush.linearGradient(
                colors = actualForecastGradientColors,
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(0f, 0f),
            )
        }

        // This branch runs only for a non-null item that is not fully estimated, since a null item
        // makes the comparison false. The branches are checked in order. A breakdown wins over
        // everything else. With the forecast hidden, Unit and Currency bars get their own low,
        // high and default colours. Otherwise the colour comes from the consumption status.
        val barColor = if (item?.isAllEstimatedTogether == false) {
            when {
                properties?.additionalPropertiesElectricity?.consumptionBreakdown != null -> VelvoNexTheme.colors.valueConsumption03
                !showForecast && dataDimension is DataDimension.Unit && item.isMin -> VelvoNexTheme.colors.historyKwhLow
                !showForecast && dataDimension is DataDimension.Unit && item.isMax -> VelvoNexTheme.colors.historyKwhHigh
                !showForecast && dataDimension is DataDimension.Unit -> VelvoNexTheme.colors.historyKwhDefault
                !showForecast && dataDimension is DataDimension.Currency && item.isMinInCurrency -> VelvoNexTheme.colors.historyKrLow
                !showForecast && dataDimension is DataDimension.Currency && item.isMaxInCurrency -> VelvoNexTheme.colors.historyKrHigh
                !showForecast && dataDimension is DataDimension.Currency -> VelvoNexTheme.colors.historyKrDefault
                // This branch is reached when the forecast is shown, or when it is hidden and
                // dataDimension is neither Unit nor Currency.
                item.consumptionStatus == ConsumptionStatus.Good -> VelvoNexTheme.colors.rank02
                item.consumptionStatus == ConsumptionStatus.Average -> VelvoNexTheme.colors.rank05
                item.consumptionStatus == ConsumptionStatus.Bad -> VelvoNexTheme.colors.rank06
                item.consumptionStatus == ConsumptionStatus.MissingForecast -> VelvoNexTheme.colors.valueConsumption05
                else -> VelvoNexTheme.colors.surfaceSecondary
            }.copy(
                alpha = if (!isSelectedBar) {
                    // For a bar that is not selected, highlight and estimation each fade it to
                    // 0.15, and both together fade it to 0.05. Once the bar is selected, only
                    // estimation fades it.
                    when {
                        isHighlighted && item.measuredQuality == MeasuredQuality.ESTIMATED -> 0.05f
                        isHighlighted || item.measuredQuality == MeasuredQuality.ESTIMATED -> 0.15f
                        else -> 1f
                    }
                } else {
                    if (item.measuredQuality == MeasuredQuality.ESTIMATED) {
                        0.15f
                    } else {
                        1f
                    }
                },
            )
        } else {
            // A null item or a fully estimated item gets a plain shade. Shade10 is used only when
            // the bar is highlighted but not selected, and shade20 in every other case.
            if (isSelectedBar) {
                VelvoNexTheme.colors.shade20
            } else if (isHighlighted) {
                VelvoNexTheme.colors.shade10
            } else {
                VelvoNexTheme.colors.shade20
            }
        }
        // A highlighted bar switches colour at once. Any other change fades linearly over 300 ms.
        val animeDuration = if (isHighlighted) 0 else 300
        val animatedBarColor by animateColorAsState(
            targetValue = barColor,
            animationSpec = tween(
                durationMillis = animeDuration,
                delayMillis = 0,
                easing = LinearEasing,
            ),
            label = "bar consumption color",
        )

        // The focus colour is faded to 0.15 under the same condition that halves the forecast
        // gradient.
        val focusColor = VelvoNexTheme.colors.focus.copy(
            alpha = if (!isSelectedBar && isHighlighted) 0.15f else 1f,
        )

        // The value is scaled linearly to pixels as value * height / maxValue. For example, 50
        // with height 200 and maxValue 100 gives 100px. A maxValue of 0 yields Infinity or NaN,
        // and a negative value yields a negative height; takeIf turns each of these into 0.
        val calculatedBarHeight = remember(item, height, maxValue, properties, showForecast) {
            ((item?.totalConsumption ?: 0.0) * height.toFloat() / maxValue).takeIf {
                it.isFinite() && it > 0
            }?.toFloat() ?: 0f
        }

        // The budget is scaled the same way, but only while the forecast is shown. Otherwise the
        // height is 0, which keeps drawBar from drawing the forecast block.
        val calculatedMaxHeight = remember(item, height, maxValue, properties, showForecast) {
            ((
                if (showForecast) {
                    item?.budget?.totalBudget
                } else {
                    0.0
                }
                ?: 0.0
                ) * height.toFloat() / maxValue).takeIf { it.isFinite() && it > 0 }?.toFloat() ?: 0f
        }

        val calculatedConsumptionBreakdownHeight =
            remember(maxValue, item, height, properties) {
                // Only an ElectricityBarItem with a VARIABLE or BASE breakdown yields a value. Any
                // other item type gives null, and any other breakdown gives 0.0, so both end up at
                // height 0.
                val value = when (properties?.additionalPropertiesElectricity?.consumptionBreakdown) {
                    ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.VARIABLE -> {
                        (item as? ElectricityBarItem)?.variableConsumption
                    }
                    ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.BASE -> {
                        (item as? ElectricityBarItem)?.baseConsumption
                    }
                    else -> {
                        0.0
                    }
                }
                ((value ?: 0.0) * height.toFloat() / maxValue).takeIf {
                    it.isFinite() && it > 0
                }
                    ?.toFloat() ?: 0f
            }

        // Heights at which the last height animations finished
        var currentHeight by remember {
            // The value passed here is read only in the first composition, because this remember
            // has no keys.
            mutableFloatStateOf(calculatedBarHeight)
        }
        var maxHeight by remember {
            mutableFloatStateOf(calculatedMaxHeight)
        }

        // This moves linearly to the new target over 300 ms. When the move ends, the listener
        // stores the target in currentHeight.
        val calculatedBarHeightAnimated by animateFloatAsState(
            targetValue = calculatedBarHeight,
            animationSpec = tween(
                300,
                0,
                LinearEasing,
            ),
            label = "bar height primary",
            finishedListener = { currentHeight = calculatedBarHeight },
        )

        val calculatedMaxHeightAnimated by animateFloatAsState(
            targetValue = calculatedMaxHeight,
            animationSpec = tween(
                300,
                0,
                LinearEasing,
            ),
            label = "bar height forecast",
            finishedListener = { maxHeight = calculatedMaxHeight },
        )

        // The breakdown height animates with the same timing as the other heights but has no
        // finish listener.
        val calculatedConsumptionBreakdownHeightAnimated by animateFloatAsState(
            targetValue = calculatedConsumptionBreakdownHeight,
            animationSpec = tween(
                300,
                0,
                LinearEasing,
            ),
            label = "bar height consumption_breakdown",
        )
        // Only the x component is read later, and it serves for both radii. It is the radius a bar
        // is drawn with, at most half its width, as the heights below add it.
        val cornerRadius = CornerRadius(minOf(BarCornerRadius.dpToPx(), width / 2f))
        // The theme colours are read here during composition so that the border below can use
        // them.
        val colors = VelvoNexTheme.colors

        // Canvas sizes are given in pixels and converted to dp. A selected bar gets a 2dp focus
        // border rounded by BarCornerRadius. Drawing happens inside a layer saved over the whole
        // canvas and is restored afterwards.
        Canvas(
            modifier = modifier
                .width(width.pxToDp())
                .height(height.pxToDp())
                .conditional(isSelectedBar) {
                    border(
                        width = 2.dp,
                        color = colors.focus,
                        shape = RoundedCornerShape(BarCornerRadius),
                    )
                },
            onDraw = {
                drawContext.canvas.saveLayer(size.toRect(), Paint())

                drawBar(
                    item = item,
                    isSelectedBar = isSelectedBar,
                    isHighlighted = isHighlighted,
                    cornerRadius = cornerRadius,
                    brush = brush,
                    focusColor = focusColor,
                    animatedBarColor = animatedBarColor,
                    calculatedBarHeightAnimated = calculatedBarHeightAnimated,
                    calculatedMaxHeightAnimated = calculatedMaxHeightAnimated,
                    calculatedConsumptionBreakdownHeightAnimated = calculatedConsumptionBreakdownHeightAnimated,
                )

                drawContext.canvas.restore()
            },
        )
    }

    /**
     * Later draws cover earlier ones. The forecast block comes first, then the main bar, then the
     * breakdown segment, then the selection overlay.
     */
    private fun DrawScope.drawBar(
        item: ConsumptionBarItem?,
        isSelectedBar: Boolean,
        isHighlighted: Boolean,
        cornerRadius: CornerRadius,
        brush: Brush,
        focusColor: Color,
        animatedBarColor: Color,
        calculatedBarHeightAnimated: Float,
        calculatedMaxHeightAnimated: Float,
        calculatedConsumptionBreakdownHeightAnimated: Float,
    ) {
        // Without an item, the whole canvas is filled with the shade colour chosen in Bar.
        if (item == null) {
            drawRoundRect(
                color = animatedBarColor,
                topLeft = Offset(
                    0f,
                    0f,
                ),
                size = size,
                cornerRadius = cornerRadius,
            )
        } else {
            // A fully estimated item fills the whole canvas, and no forecast block is drawn for
            // it. The main bar is still drawn over it below.
            if (item.isAllEstimatedTogether) {
                drawRoundRect(
                    color = animatedBarColor,
                    topLeft = Offset(
                        0f,
                        0f,
                    ),
                    size = Size(
                        width = size.width,
                        height = size.height,
                    ),
                    cornerRadius = cornerRadius,
                )
            } else if (calculatedMaxHeightAnimated > 0) {
                // The forecast block is drawn from the budget height (plus one corner radius, as
                // for the bar) down to the bar top, plus one corner radius so it runs under the
                // bar and its rounded bottom corners stay hidden. With max 120px, bar 80px and
                // radius 8px, this gives 48px.
                val forecastMax = calculatedMaxHeightAnimated - calculatedBarHeightAnimated + cornerRadius.x

                // The height is rounded up to whole pixels. A NaN or infinite result becomes 0,
                // because ceil keeps NaN and NaN is not finite.
                val safeForecastMax = ceil(forecastMax).takeIf { it.isFinite() } ?: 0f

                // Only draw the forecast part when its height is a positive finite number
                if (!safeForecastMax.isNaN() && !safeForecastMax.isInfinite() && safeForecastMax > 0) {
                    // The top of the block sits at size.height - max - radius. With canvas 200,
                    // max 120 and radius 8, the top is at 72 and the bottom at 120, which is 8px
                    // below the bar's top at 112.
                    drawRoundRect(
                        brush = brush,
                        topLeft = Offset(
                            0f,
                            size.height - calculatedMaxHeightAnimated - cornerRadius.x,
                        ),
                        size = Size(
                            width = size.width,
                            height = safeForecastMax,
                        ),
                        cornerRadius = CornerRadius(
                            x = cornerRadius.x,
                            y = cornerRadius.x,
                        ),
                    )
                }
            }

            // The bar is drawn one corner radius taller than its scaled value, so its top sits one
            // radius higher. A zero value still draws a strip one radius tall at the bottom.
            drawBarSegment(
                color = animatedBarColor,
                cornerRadius = cornerRadius,
                barEndOffset = 0f,
                barHeight = calculatedBarHeightAnimated + cornerRadius.x,
            )

            // The breakdown segment uses a zero x radius, so its corners are square. Its height
            // has no radius added, so it starts one radius lower than the main bar would for the
            // same value. It is drawn in the focus colour over the main bar.
            if (calculatedConsumptionBreakdownHeightAnimated > 0) {
                drawBarSegment(
                    color = focusColor,
                    cornerRadius = CornerRadius(
                        x = 0f,
                        y = cornerRadius.x,
                    ),
                    barEndOffset = 0f,
                    barHeight = calculatedConsumptionBreakdownHeightAnimated,
                )
            }

            // A selected Unit bar is covered up to its scaled height, without the added radius. A
            // band one radius tall, in the bar colour, therefore stays visible above the overlay.
            // With bar 80 and radius 8, the overlay reaches 80px and the bar reaches 88px.
            if (isSelectedBar && dataDimension is DataDimension.Unit) {
                drawBarSegment(
                    color = focusColor,
                    cornerRadius = cornerRadius,
                    barEndOffset = 0f,
                    barHeight = calculatedBarHeightAnimated,
                )
            }
        }
    }
}
