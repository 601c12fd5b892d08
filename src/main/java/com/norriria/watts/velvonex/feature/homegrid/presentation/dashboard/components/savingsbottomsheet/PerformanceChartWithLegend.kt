/*
 * Draws the cumulative savings chart and its legend for one dimension. Chart turns each target's
 * daily values into running totals and pairs each series with its target icon and theme color.
 * ChartLegend always shows the three targets in a fixed order, each as a colored icon circle, an
 * animated amount and a label. colors() and color() hold the same dimension-to-target palette, as
 * nested maps for the chart and as a direct lookup for the legend, so a color change must be made
 * in both to keep lines and legend circles matching.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.chart.line.ChartData
import com.norriria.watts.core.chart.line.LineChart
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate

/**
 * The chart takes all the column's height left after the 20 dp spacer and the legend, which keeps
 * its natural height with 14 dp horizontal padding.
 */
@Composable
fun PerformanceChartWithLegend(
    dailyPerformance: Map<DailyPerformance.Dimension, Map<DailyPerformance.Target, Map<LocalDate, Float>>>,
    dimension: DailyPerformance.Dimension,
    chartLegendData: ChartLegendData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Chart(dimension, dailyPerformance, Modifier.weight(1f))
        Spacer(Modifier.height(20.dp))
        ChartLegend(dimension, chartLegendData, Modifier.padding(horizontal = 14.dp))
    }
}

@Composable
private fun Chart(
    dimension: DailyPerformance.Dimension,
    dailyPerformance: Map<DailyPerformance.Dimension, Map<DailyPerformance.Target, Map<LocalDate, Float>>>,
    modifier: Modifier
) {
    // Needed because the cap drawables are loaded with AppCompatResources inside remember, where
    // composable painter functions cannot be called.
    val context = LocalContext.current
    val colorMap = colors()

    // Rebuilt only when the data or the dimension changes. A dimension absent from the map yields
    // null, and orEmpty turns that into an empty series list rather than an error.
    val chartData = remember(dailyPerformance, dimension) {
        dailyPerformance[dimension]?.map { (target, values) ->
            // Each data point holds the running total up to that day
            var accumulator = 0f
            // The !! throws if the drawable cannot be loaded, and colorMap.getValue throws for a
            // dimension or target missing from colors(), which lists all three targets for both
            // dimensions.
            ChartData(
                capDrawable = AppCompatResources.getDrawable(context, targetIconRes(target))!!,
                lineColor = colorMap.getValue(dimension).getValue(target),
                data = values.mapValues { (_, value) ->
                    accumulator += value
                    // The accumulator is declared inside the per-target lambda, so each series
                    // restarts at 0. It follows the map's iteration order: daily values 2, 3 and 5
                    // become points 2, 5 and 10, with the dates kept as keys.
                    accumulator
                }
            )
        }.orEmpty()
    }

    LineChart(
        chartData = chartData,
        modifier = modifier
    )
}

/**
 * Lists HOMEGRID, PROSUMER and CONSUMER whatever series the chart draws. FlowRow spreads them with
 * SpaceAround and wraps them onto further lines when the width runs out.
 */
@Composable
private fun ChartLegend(
    dimension: DailyPerformance.Dimension,
    data: ChartLegendData,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlowRow(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            ChartLegendItem(
                dimension = dimension,
                target = DailyPerformance.Target.HOMEGRID,
                value = data.communitySaving
            )
            ChartLegendItem(
                dimension = dimension,
                target = DailyPerformance.Target.PROSUMER,
                value = data.prosumerSaving
            )
            ChartLegendItem(
                dimension = dimension,
                target = DailyPerformance.Target.CONSUMER,
                value = data.consumerSaving
            )
        }
    }
}

/**
 * One legend entry: a 30 dp circle in the target's color holding a 16 dp inverted icon, then the
 * amount above the target's one-line label.
 */
@Composable
private fun ChartLegendItem(
    dimension: DailyPerformance.Dimension,
    target: DailyPerformance.Target,
    value: Long,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(color(dimension, target), CircleShape)
                .clip(CircleShape)
                .size(30.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(targetIconRes(target)),
                contentDescription = null,
                tint = VelvoNexTheme.colors.iconInvert
            )
        }

        Spacer(modifier = Modifier.width(4.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The target state is the dimension and value pair, so the crossfade and size change
            // run when either one changes. The content destructures that pair instead of using the
            // outer parameters, so the fading-out copy keeps showing the old amount and format.
            AnimatedContent(
                targetState = dimension to value,
                modifier = Modifier.animateContentSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() using SizeTransform() },
                label = "Animating change of chart legend item"
            ) { (dimension, value) ->
                when (dimension) {
                    DailyPerformance.Dimension.CURRENCY -> {
                        // The same Long is passed as cents here and as grams in the CO2 branch;
                        // the legend does no unit conversion of its own.
                        CostText(
                            cents = value,
                            sign = true,
                            separator = CostText.Separator.DECIMAL,
                            style = VelvoNexTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }

                    DailyPerformance.Dimension.CO2 -> {
                        Co2Text(
                            grams = value,
                            sign = true,
                            style = VelvoNexTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }

            Text(
                text = when (target) {
                    DailyPerformance.Target.HOMEGRID -> stringResource(id = R.string.savings_progress_target_homegrid)
                    DailyPerformance.Target.PROSUMER -> stringResource(id = R.string.savings_progress_target_prosumer)
                    DailyPerformance.Target.CONSUMER -> stringResource(id = R.string.savings_progress_target_consumer)
                },
                color = VelvoNexTheme.colors.textSecondary,
                maxLines = 1,
                style = VelvoNexTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Marked composable because it reads theme colors. It builds a new map on every call, and the
 * chart reads it through getValue, so each dimension needs all three targets.
 */
@Composable
fun colors(): Map<DailyPerformance.Dimension, Map<DailyPerformance.Target, Color>> {
    return mapOf(
        DailyPerformance.Dimension.CURRENCY to mapOf(
            DailyPerformance.Target.HOMEGRID to VelvoNexTheme.colors.rank02,
            DailyPerformance.Target.CONSUMER to VelvoNexTheme.colors.valueConsumption04,
            DailyPerformance.Target.PROSUMER to VelvoNexTheme.colors.valueConsumption05
        ),
        DailyPerformance.Dimension.CO2 to mapOf(
            DailyPerformance.Target.HOMEGRID to VelvoNexTheme.colors.valueCo2Lowest,
            DailyPerformance.Target.CONSUMER to VelvoNexTheme.colors.valueCo204,
            DailyPerformance.Target.PROSUMER to VelvoNexTheme.colors.valueCo205
        )
    )
}

/**
 * The when is exhaustive over both enums, so a target left out here is a compile error, whereas a
 * gap in the map from colors() would only fail at runtime.
 */
@Composable
fun color(dimension: DailyPerformance.Dimension, target: DailyPerformance.Target): Color {
    return when (dimension) {
        DailyPerformance.Dimension.CURRENCY -> {
            when (target) {
                DailyPerformance.Target.HOMEGRID -> VelvoNexTheme.colors.rank02
                DailyPerformance.Target.PROSUMER -> VelvoNexTheme.colors.valueConsumption05
                DailyPerformance.Target.CONSUMER -> VelvoNexTheme.colors.valueConsumption04
            }
        }

        DailyPerformance.Dimension.CO2 -> {
            when (target) {
                DailyPerformance.Target.HOMEGRID -> VelvoNexTheme.colors.valueCo2Lowest
                DailyPerformance.Target.PROSUMER -> VelvoNexTheme.colors.valueCo205
                DailyPerformance.Target.CONSUMER -> VelvoNexTheme.colors.valueCo204
            }
        }
    }
}

/**
 * Used for both the chart line caps and the legend circles, so each target shows the same icon in
 * both places.
 */
@DrawableRes
private fun targetIconRes(target: DailyPerformance.Target): Int {
    return when (target) {
        DailyPerformance.Target.HOMEGRID -> R.drawable.ic_home_grid_filled
        DailyPerformance.Target.PROSUMER -> R.drawable.ic_renewable_active_2
        DailyPerformance.Target.CONSUMER -> R.drawable.ic_home_filled
    }
}
