/*
 * Renders a square consumption gauge. It derives progress, indicator, scale bounds and loading
 * state from a Consumption and a cost result, and passes them to ConsumptionChart inside
 * BaseConsumptionAmulet. It then overlays the formatted amount and its suffix. Values read only
 * from the consumption are derived once; those that also need the cost or unit are rebuilt when
 * those keys change. AmuletTextLayout sets the amount and suffix side by side on a shared last
 * baseline, centred in the available space.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData

@Composable
fun ReadyConsumptionAmulet(
    consumption: Consumption,
    consumptionCost: Result<ConsumptionData?>,
    amount: Double,
    unit: DeviceUnit?,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    density: Density = LocalDensity.current,
) {

    // The remembered derivedStateOf blocks below are rebuilt only when their keys change. They
    // read the latest consumption through this updated state rather than the first value captured.
    val currentConsumption by rememberUpdatedState(newValue = consumption)
    val highestGaugeResult by remember {
        derivedStateOf {
            currentConsumption.highestGaugeResult
        }
    }

    val isGaugeLimitEnabled by remember {
        derivedStateOf {
            currentConsumption.isGaugeLimitEnabled
        }
    }
    val typography = VelvoNexTheme.typography
    val styleState by remember {
        derivedStateOf {
            currentConsumption.getStyle(typography)
        }
    }

    val amountText by remember {
        derivedStateOf {
            currentConsumption.formattedAmount
        }
    }

    BaseConsumptionAmulet(
        consumption = currentConsumption,
        fillValue = amount,
        headerIcon = iconRes,
        modifier = modifier,

        ) {
        // consumptionCost and unit are plain parameters, not State, so derivedStateOf cannot see
        // them change. Keying remember on them builds a new derived state with their current
        // values.
        val gaugeProgress by remember(consumptionCost, unit) { derivedStateOf {
            currentConsumption.getProgress(
                consumptionDataResult = consumptionCost,
                unit = unit,
            )
        } }

        val gaugeIndicator by remember(consumptionCost) { derivedStateOf {
            currentConsumption.getCurrentGaugeIndicator(
                consumptionDataResult = consumptionCost,
            ).name
        } }

        // highestGaugeResult is a State read inside the block, so a change in it also recomputes
        // the limits even though it is not a key.
        val gaugeLimits by remember(consumptionCost, unit) {
            derivedStateOf {
                currentConsumption.calculateGaugeLimits(
                    consumption = highestGaugeResult,
                    unit = unit,
                    overriddenResult = consumptionCost,
                )
            }
        }

        // With the gauge limit disabled, the scale runs from 0 to 1. The gaugeLimits delegate is
        // read only in the enabled branch, so calculateGaugeLimits does not run otherwise.
        val lowerLimit = if (isGaugeLimitEnabled) {
            gaugeLimits.lowerLimit
        } else {
            0f
        }

        val upperLimit = if (isGaugeLimitEnabled) {
            gaugeLimits.higherLimit
        } else {
            1f
        }

        val isLoading by remember(consumptionCost) { derivedStateOf {
            currentConsumption.isLoading(resultState = consumptionCost)
        } }


        ConsumptionChart(
            progress = gaugeProgress,
            indicator = gaugeIndicator,
            lowerScaleBound = lowerLimit,
            upperScaleBound = upperLimit,
            progressColor = VelvoNexTheme.colors.consumption,
            isLoading = isLoading,
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxSize(),
        )

        // Only the text overlay uses the passed density, so a caller can change how its dp and sp
        // sizes resolve without affecting the chart.
        CompositionLocalProvider(LocalDensity provides density) {
            AmuletTextLayout(
                modifier = Modifier.fillMaxSize(),
                content = {
                    Column(
                        modifier = Modifier,
                    ) {
                        // The first child is measured as the amount and the second as the suffix,
                        // and AmuletTextLayout depends on this order.
                        Text(
                            text = amountText,
                            style = styleState.amountTextStyle,
                            maxLines = 1,
                        )
                    }

                    Column(
                        modifier = Modifier,
                    ) {
                        Text(
                            modifier = Modifier.alpha(styleState.alpha),
                            text = styleState.suffix,
                            style = VelvoNexTheme.typography.headline5,
                            maxLines = 1,
                        )
                    }
                },
            )
        }
    }
}

// Places the amount and its suffix on one line, aligned by their last baselines and centered.
@Composable
internal fun AmuletTextLayout(
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    // The policy captures nothing from composition, so it is created once and kept across
    // recompositions.
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(looseConstraints) }
            // Children past the second are measured but never placed. A missing child counts as
            // zero width and height.
            val amountPlaceable = placeables.getOrNull(0)
            val suffixPlaceable = placeables.getOrNull(1)

            val amountWidth = amountPlaceable?.width.orZero()
            val amountHeight = amountPlaceable?.height.orZero()
            val suffixWidth = suffixPlaceable?.width.orZero()
            val suffixHeight = suffixPlaceable?.height.orZero()

            val amountShift = amountPlaceable.lastBaselineShift()
            val suffixShift = suffixPlaceable.lastBaselineShift()

            // baselineY is the largest top-to-baseline distance, and each child is shifted down so
            // its baseline meets it. Example: an amount 60px high with its baseline at 48 (shift
            // 12) and a suffix 24px high with its baseline at 19 (shift 5) give baselineY 48 and a
            // content height of 48 + 12 = 60. The amount goes at offsetY and the suffix 29px
            // lower.
            val baselineY = maxOf(amountHeight - amountShift, suffixHeight - suffixShift)
            val contentWidth = amountWidth + suffixWidth
            val contentHeight = baselineY + maxOf(amountShift, suffixShift)

            // The content size is clamped to the constraints and then centred. Content 140px wide
            // in a fixed 200px width gives offsetX 30. Content wider than the maximum gets a
            // negative offset and overflows equally on both sides.
            val layoutWidth = constraints.constrainWidth(contentWidth)
            val layoutHeight = constraints.constrainHeight(contentHeight)
            val offsetX = (layoutWidth - contentWidth) / 2
            val offsetY = (layoutHeight - contentHeight) / 2

            layout(layoutWidth, layoutHeight) {
                amountPlaceable?.placeRelative(
                    x = offsetX,
                    y = offsetY + baselineY - (amountHeight - amountShift),
                )
                // The suffix starts right after the amount's width, with no gap between them.
                suffixPlaceable?.placeRelative(
                    x = offsetX + amountWidth,
                    y = offsetY + baselineY - (suffixHeight - suffixShift),
                )
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

// Distance from the last baseline to the bottom of the placeable, or 0 when it has none.
private fun Placeable?.lastBaselineShift(): Int =
    this?.let {
        // With a zero shift, the child's baseline is taken to be its bottom edge, so it sits with
        // its bottom on the shared baseline.
        if (it[LastBaseline] != AlignmentLine.Unspecified) it.height - it[LastBaseline] else 0
    } ?: 0

private fun Int?.orZero(): Int = this ?: 0
