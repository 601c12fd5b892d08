/*
 * Renders a tappable insight tile that shows the current CO2 value as a whole number of grams, a
 * monthly average line and a scrollable bar chart of upcoming hourly values. Co2Widget wraps
 * everything in the tile container and passes the three Result inputs to ReadyContent.
 * ReadyContent lays out the text column and hands the hourly list to Chart. Chart unwraps the list
 * and builds the data set, axis labels, bar styling, per-day badges and selection message for
 * BarChartScrollable. Any non-Success Result shows a placeholder or an empty chart, because the
 * tile itself is never put in a loading state.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.BarChartScrollable
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadge
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.ValueBasedSelectedBarTopMessageRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelSkippingStrategy
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.Co2WidgetBarChartDataSet
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.Co2WidgetBarRenderer
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2ValueStatus

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * This is a minimum, so content can make the tile taller, and animateContentSize animates that
 * change.
 */
private val widgetMinHeight = 154.dp
/**
 * The chart always gets this height, whether or not a modifier is passed to Chart.
 */
private val co2ChartHeight = 112.dp
/**
 * Formats x-axis labels as the two-digit 24-hour hour, for example 07:30 becomes "07". The
 * formatter is built on first access.
 */
private val BarChartXLabelDateFormat by lazy { DateTimeFormatter.ofPattern("HH", Locale.ENGLISH) }

@Composable
internal fun Co2Widget(
    futurePricePoints: Result<List<ChartDataItem.Hour>>,
    currentCo2: Result<Double>,
    averageCo2: Result<Double>,
    onWidgetClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading and disabled are fixed here, so missing data appears only as placeholders inside the
    // content.
    VelvoNexTileContainer(
        title = stringResource(R.string.co2_widget_title),
        isEnabled = true,
        isLoading = false,
        onClick = onWidgetClick,
        modifier = modifier
            .heightIn(min = widgetMinHeight)
            .fillMaxWidth()
            .animateContentSize()
            .testTag("insights_widget_co_emission_tile_container"),
        icon = R.drawable.ic_day_lowest
    ) {
        // Arguments are positional, and currentCo2 lands in the dailyCo2 parameter. Both CO2
        // values are Result<Double>, so swapping them would still compile.
        ReadyContent(
            futurePricePoints,
            currentCo2,
            averageCo2,
        )
    }
}

/**
 * Places a text column on the left and the hourly chart on the right, both aligned to the row's
 * bottom edge.
 */
@Composable
private fun ReadyContent(
    futurePricePoints: Result<List<ChartDataItem.Hour>>,
    dailyCo2: Result<Double>,
    averageCo2: Result<Double>,
    modifier: Modifier = Modifier
) {
    // Bottom alignment lines up the bottom of the text column with the bottom of the chart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    bottom = 2.dp
                )
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // "%.0f" rounds to a whole number using the default locale, for example 312.6
                // shows as "313". Loading or error falls back to the placeholder string.
                Text(
                    text = when (dailyCo2) {
                        is Result.Success -> "%.0f".format(dailyCo2.value)

                        else -> stringResource(id = R.string.empty_string_short_placeholder)
                    },
                    modifier = Modifier
                        .alignByBaseline(),
                    style = VelvoNexTheme.typography.headline1b,
                    color = VelvoNexTheme.colors.textPrimary,
                )

                // Both texts align by baseline, so the small unit label sits on the same baseline
                // as the large headline number despite different type sizes.
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = VelvoNexTheme.spacing.xxxs),
                    text = stringResource(R.string.co2_widget_value_grams),
                    style = VelvoNexTheme.typography.bodySmall,
                    color = VelvoNexTheme.colors.textSecondary
                )
            }
            // The rounded average (or the placeholder), a space and the unit string are joined
            // into one value and passed as the single format argument of the monthly-average
            // resource.
            Text(
                text = stringResource(
                    id = R.string.co2_widget_monthly_avg,
                    when (averageCo2) {
                        is Result.Success -> "%.0f".format(averageCo2.value)

                        else -> stringResource(id = R.string.empty_string_short_placeholder)
                    } + " " + stringResource(R.string.co2_widget_value_grams_avg)
                ),
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary
            )
        }
        Spacer(Modifier.width(24.dp))
        // No modifier is passed, so Chart builds its own default modifier chain.
        Chart(futurePricePoints)
    }
}

@Composable
private fun Chart(
    futurePricePoints: Result<List<ChartDataItem.Hour>>,
    modifier: Modifier? = null
) {
    val colors = VelvoNexTheme.colors
    // Anything other than Success becomes an empty list, which gives a chart with no bars and no
    // badges.
    val dataPoints = when (futurePricePoints) {
        is Result.Success -> futurePricePoints.value
        else -> emptyList()
    }
    // Keyed on the same Result that dataPoints comes from, so the data set is rebuilt only when
    // new hourly data arrives.
    val barChartDataSet = remember(futurePricePoints) {
        Co2WidgetBarChartDataSet(dataPoints)
    }
    // Has no key, so the label renderer is created once and kept across recompositions.
    val xValueToXAxisLabelRenderer = remember {
        TemporalWithDelimitersXAxisLabelRenderer<ChartDataItem.Hour>(
            conversion = { item -> item.time },
            temporalWithDelimitersXAxisLabelSkippingStrategy = TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps(
                2
            ),
            delimiter = "",
            formatterShort = BarChartXLabelDateFormat,
            formatterLong = null,
        )
    }
    val barStyleRenderer = remember {
        Co2WidgetBarRenderer()
    }
    // Shares the data set's key, so badge indices stay in step with the bars they mark.
    val barBadgeConfiguration = remember(futurePricePoints) {
        // Marks the first lowest and first highest hour of each day with a badge
        var currentDayOfMinValue: LocalDateTime? = null
        // These trackers hold the day, truncated to midnight, that last received each badge type.
        // Only that one day is remembered.
        var currentDayOfMaxValue: LocalDateTime? = null
        // mapIndexedNotNull keeps indices from the full list, so non-Co2 items still use up an
        // index slot. Example: on a day with the min at index 3 and the max at 18, two badges are
        // produced, at 3 and 18.
        val badges = dataPoints
            .mapIndexedNotNull { index, dataPoint ->
                if (dataPoint is ChartDataItem.Hour.Co2) {
                    // Because this is an else-if, a point flagged as both min and max gets only
                    // the lowest badge. A second isMinOfDay point on an already-badged day falls
                    // through to the max check instead.
                    val barBadge = if (currentDayOfMinValue != dataPoint.time.truncatedTo(ChronoUnit.DAYS) && dataPoint.isMinOfDay) {
                        currentDayOfMinValue = dataPoint.time.truncatedTo(ChronoUnit.DAYS)

                        BarBadge(
                            icon = R.drawable.ic_day_lowest,
                            tint = colors.valueCo2Lowest,
                            index = index
                        )
                    } else if (currentDayOfMaxValue != dataPoint.time.truncatedTo(ChronoUnit.DAYS) && dataPoint.isMaxOfDay) {
                        // Recording the day here blocks further highest badges for that day while
                        // the following points stay on the same day.
                        currentDayOfMaxValue = dataPoint.time.truncatedTo(ChronoUnit.DAYS)

                        BarBadge(
                            icon = R.drawable.ic_day_highest,
                            tint = colors.valueCo205,
                            index = index
                        )
                    } else {
                        null
                    }

                    barBadge
                } else {
                    // Non-Co2 hours never get a badge.
                    null
                }
            }

        BarBadgeConfiguration(
            barBadges = badges
        )
    }
    val barBadgeRenderer = remember { DefaultBarBadgeRenderer<ChartDataItem.Hour>() }
    // Has no key, so it is built once. Hours whose hourValue is null are shown as 0.00.
    val selectedBarConfiguration = remember {
        // Shows the chosen hour's value with two decimals.
        val selectedBarTopMessageRenderer = ValueBasedSelectedBarTopMessageRenderer<ChartDataItem.Hour>(
            conversion = { it.hourValue ?: 0.0 },
            minimumFractionDigits = 2,
            maximumFractionDigits = 2
        )
        // Choosing or leaving a bar changes nothing else.
        SelectBarConfiguration(
            { },
            { },
            selectedBarTopMessageRenderer = selectedBarTopMessageRenderer
        )
    }

    // Passes null for the y-axis renderer and bar params, alongside the renderers and
    // configurations built above.
    BarChartScrollable(
        data = barChartDataSet,
        xAxisRenderer = xValueToXAxisLabelRenderer,
        yAxisRenderer = null,
        barRenderer = barStyleRenderer,
        barParams = null,
        selectBarConfiguration = selectedBarConfiguration,
        barBadgeConfiguration = barBadgeConfiguration,
        barBadgeRenderer = barBadgeRenderer,
        modifier = modifier?.fillMaxWidth()
            ?.height(co2ChartHeight)
            ?.background(
                VelvoNexTheme.colors.surfaceSecondary,
                VelvoNexTheme.shapes.radiusS
            )
            ?.padding(top = 12.dp)
            ?: Modifier
                .fillMaxWidth()
                .height(co2ChartHeight)
                .background(
                    VelvoNexTheme.colors.surfaceSecondary,
                    VelvoNexTheme.shapes.radiusS
                )
                .padding(top = 12.dp)
    )
}

/**
 * Nine Co2 hours with values from 10.15 to 600.9 and statuses from Good to Bad, each with an empty
 * breakdown. Every timestamp comes from its own LocalDateTime.now() call, made when this top-level
 * property is initialized.
 */
private val sampleData = listOf(
    ChartDataItem.Hour.Co2(
        300.15,
        LocalDateTime.now(),
        Co2ValueStatus.Bad,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        400.25,
        LocalDateTime.now(),
        Co2ValueStatus.Bad,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        342.15,
        LocalDateTime.now(),
        Co2ValueStatus.Bad,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        285.33,
        LocalDateTime.now(),
        Co2ValueStatus.Bad,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        10.15,
        LocalDateTime.now(),
        Co2ValueStatus.Good,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        99.15,
        LocalDateTime.now(),
        Co2ValueStatus.AverageBetter,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        190.15,
        LocalDateTime.now(),
        Co2ValueStatus.AverageWorse,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        156.34,
        LocalDateTime.now(),
        Co2ValueStatus.AverageWorse,
        Co2BreakdownData(emptyList()),
    ),
    ChartDataItem.Hour.Co2(
        600.9,
        LocalDateTime.now(),
        Co2ValueStatus.Bad,
        Co2BreakdownData(emptyList()),
    )
)
