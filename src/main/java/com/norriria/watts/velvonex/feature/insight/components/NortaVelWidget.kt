/*
 * Draws an insights tile with the current price per kWh, a local average price and a scrollable
 * bar chart of upcoming hourly price points. NortaVelWidget picks the tile title from the price
 * plan type and wraps ReadyContent in a clickable tile container. ReadyContent lays out the price
 * texts and hands the future points to Chart. Chart builds the bar data, labels the x-axis by hour
 * and adds at most one lowest and one highest badge per calendar day. Any non-success Result gives
 * an empty chart or a placeholder text, not a separate error state.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint
import com.norriria.watts.feature.dashboard.nortavel.domain.PriceLevel
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.NortaVelWidgetBarChartDataSet
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.NortaVelWidgetBarRenderer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Only a minimum height, so the tile may grow taller, and animateContentSize animates any change
 * in its size.
 */
val widgetHeight = 154.dp
/**
 * Fixed chart height; the 12dp top padding applied in Chart is taken from inside this height, not
 * added to it.
 */
val chartHeight = 112.dp

/**
 * Holds no state of its own: every value comes from the parameters, and a tap is passed on through
 * onWidgetClick.
 */
@Composable
fun NortaVelWidget(
    type: DevicePricePlanType?,
    futurePricePoints: Result<List<DayPricePoint>>,
    currentPrice: Result<Double>,
    averagePrice: Result<Double>,
    onWidgetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when type changes. A null type shares the flat-rate title. The when has no
    // else, so every DevicePricePlanType constant must appear here for this to compile.
    val title: Int = remember(type) {
        when (type) {
            DevicePricePlanType.VARIABLE -> R.string.spot_prices_widget_variable_prices_name
            DevicePricePlanType.FIXED -> R.string.spot_prices_widget_fixed_prices_name
            DevicePricePlanType.FLAT_RATE,
            null -> R.string.spot_prices_widget_flat_prices_name
        }
    }

    // The testTag lets UI tests find this tile.
    VelvoNexTileContainer(
        title = stringResource(title),
        true,
        false,
        icon = R.drawable.ic_prices,
        onClick = onWidgetClick,
        modifier = modifier
            .heightIn(min = widgetHeight)
            .fillMaxWidth()
            .animateContentSize()
            .testTag("insights_widget_spot_price_tile_container"),
    ) {
        // Called for every Result state, not only success. The fallbacks for failed or loading
        // values live inside ReadyContent and Chart.
        ReadyContent(
            futurePricePoints = futurePricePoints,
            currentPrice = currentPrice,
            averagePrice = averagePrice
        )
    }
}

/**
 * Built once, on first access. HH is the two-digit 24-hour hour, so a point starting at 14:30 is
 * labelled 14.
 */
private val BarChartXLabelDateFormat by lazy {
    DateTimeFormatter.ofPattern("HH")
}

@Composable
private fun Chart(
    result: Result<List<DayPricePoint>>,
    modifier: Modifier = Modifier
) {
    // Read here, during composition, so that the badge block inside remember can use the lowest
    // and highest tints.
    val colors = VelvoNexTheme.colors

    BarChartScrollable(
        data = remember(result) {
            // A failed or loading result becomes an empty list, so the chart draws no bars rather
            // than failing. Because of remember(result), the data set is rebuilt only when the
            // result changes.
            NortaVelWidgetBarChartDataSet(
                data = (result as? Result.Success)?.value.orEmpty()
            )
        },
        xAxisRenderer = remember {
            // Labels come from each point's period start, formatted only with the short hour
            // pattern. There is no long formatter, and the delimiter is empty.
            TemporalWithDelimitersXAxisLabelRenderer<DayPricePoint>(
                conversion = { it.period.start },
                temporalWithDelimitersXAxisLabelSkippingStrategy = TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps(
                    showOnEvery = 2
                ),
                delimiter = "",
                formatterShort = BarChartXLabelDateFormat,
                formatterLong = null
            )
        },
        yAxisRenderer = null,
        barRenderer = remember { NortaVelWidgetBarRenderer() },
        barParams = null,
        barBadgeConfiguration = remember(result) {
            // Only the last badged day is stored for each kind. The one-per-day rule therefore
            // holds only when each day's points sit next to each other in the list. If points of
            // one day were split by another day, that day could get a second badge.
            val badges = (result as? Result.Success)?.value?.let { barDataSet ->
                var maxBadgeAdded: LocalDateTime? = null
                var minBadgeAdded: LocalDateTime? = null

                // At most one lowest and one highest badge per day
                barDataSet.mapIndexedNotNull { index, barChartDataPoint ->
                    when {
                        // The first matching branch wins. A point flagged both min and max gets
                        // the lowest badge, unless a lowest badge was already placed that day;
                        // then it can still get the highest badge. If two points of the same day
                        // are both flagged isMinOfDay, only the earlier one is badged.
                        minBadgeAdded != barChartDataPoint.period.start.truncatedTo(ChronoUnit.DAYS) && barChartDataPoint.isMinOfDay -> {
                            // Truncating to days keeps only the date, so 03:00 and 17:00 of the
                            // same day compare equal.
                            minBadgeAdded = barChartDataPoint.period.start.truncatedTo(ChronoUnit.DAYS)
                            // The index is the point's position in the full list, because
                            // mapIndexedNotNull keeps the original indices while it drops the
                            // nulls. This ties the badge to the matching bar.
                            BarBadge(
                                icon = R.drawable.ic_prices_lowest,
                                tint = colors.valuePriceLowest,
                                index = index
                            )
                        }

                        // Kept separately from the min marker, so one day can carry both a lowest
                        // and a highest badge.
                        maxBadgeAdded != barChartDataPoint.period.start.truncatedTo(ChronoUnit.DAYS) && barChartDataPoint.isMaxOfDay -> {
                            maxBadgeAdded = barChartDataPoint.period.start.truncatedTo(ChronoUnit.DAYS)
                            BarBadge(
                                icon = R.drawable.ic_prices_highest,
                                tint = colors.valuePriceHighest,
                                index = index
                            )
                        }

                        else -> null
                    }
                }
            } ?: emptyList()
            // Holds an empty list when the result is not a success.
            BarBadgeConfiguration(badges)
        },
        barBadgeRenderer = remember { DefaultBarBadgeRenderer() },
        // A chosen bar only shows its price above the chart.
        selectBarConfiguration = remember {
            // Selecting or deselecting has no effect outside the chart. The message always shows
            // exactly two fraction digits, so 1.5 appears as 1.50.
            SelectBarConfiguration<DayPricePoint>(
                onItemSelect = {},
                onItemDeselect = {},
                selectedBarTopMessageRenderer = ValueBasedSelectedBarTopMessageRenderer(
                    conversion = { it.price },
                    minimumFractionDigits = 2,
                    maximumFractionDigits = 2
                )
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(chartHeight)
            .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusS)
            .padding(top = 12.dp)
    )
}

/**
 * Called for every state of the three results. Each text falls back to the unknown-value
 * placeholder on its own, so a known average can appear next to an unknown current price.
 */
@Composable
private fun ReadyContent(
    futurePricePoints: Result<List<DayPricePoint>>,
    currentPrice: Result<Double>,
    averagePrice: Result<Double>,
    modifier: Modifier = Modifier
) {
    // Bottom alignment lines up the base of the text column with the base of the chart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier.padding(start = 4.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts align by baseline, so the large price and the small unit sit on one line
            // even though their fonts differ in size.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The two-decimal format uses the device's default locale, so 1.5 may appear as
                // 1.50 or 1,50 depending on the locale's decimal separator.
                val text = when (currentPrice) {
                    is Result.Success -> {
                        "%.2f".format(currentPrice.value)
                    }
                    else -> {
                        stringResource(R.string.common_unknown_value)
                    }
                }
                Text(
                    text = text,
                    modifier = Modifier.alignByBaseline(),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.headline1b
                )

                Text(
                    text = stringResource(R.string.price_unit_kWh),
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = VelvoNexTheme.spacing.xxxs),
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }
            // Formatted the same way as the current price, so both values share one style of
            // decimal separator.
            val localAverage = when (averagePrice) {
                is Result.Success -> {
                    "%.2f".format(averagePrice.value)
                }
                else -> {
                    stringResource(R.string.common_unknown_value)
                }
            }
            // The average and the currency unit are joined into one string and passed as the
            // single argument of the label resource. An unknown average still shows the unit after
            // the placeholder.
            Text(
                text = stringResource(
                    R.string.spot_prices_widget_local_average_last_hours_label,
                    localAverage + " " + stringResource(R.string.general_unit_currency_dkk)
                ),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall
            )
        }
        // The chart is measured after the text column and this gap, so it fills only the width
        // that remains.
        Spacer(modifier = Modifier.width(24.dp))

        Chart(futurePricePoints)
    }
}

/**
 * Nine one-hour points starting at load time, with prices from 1.05 to 1.82. If passed to Chart,
 * the max flags at hours 3 and 6 would badge only hour 3 when both fall on the same day, and hour
 * 8 would get the lowest badge. If midnight fell between hours 3 and 6, each day would get its own
 * highest badge.
 */
private val samplePricePoints = listOf(
    DayPricePoint(
        period = LocalDateTime.now()..<LocalDateTime.now().plusHours(1),
        price = 1.15,
        priceLevel = PriceLevel.Low,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(1)..<LocalDateTime.now().plusHours(2),
        price = 1.30,
        priceLevel = PriceLevel.Low,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(2)..<LocalDateTime.now().plusHours(3),
        price = 1.45,
        priceLevel = PriceLevel.Average,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(3)..<LocalDateTime.now().plusHours(4),
        price = 1.7,
        priceLevel = PriceLevel.High,
        isMaxOfDay = true,
        isMinOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(4)..<LocalDateTime.now().plusHours(5),
        price = 1.7,
        priceLevel = PriceLevel.Average,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(5)..<LocalDateTime.now().plusHours(6),
        price = 1.54,
        priceLevel = PriceLevel.Average,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(6)..<LocalDateTime.now().plusHours(7),
        price = 1.82,
        priceLevel = PriceLevel.High,
        isMaxOfDay = true,
        isMinOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(7)..<LocalDateTime.now().plusHours(8),
        price = 1.21,
        priceLevel = PriceLevel.Low,
        isMinOfDay = false,
        isMaxOfDay = false
    ),
    DayPricePoint(
        period = LocalDateTime.now().plusHours(8)..<LocalDateTime.now().plusHours(9),
        price = 1.05,
        priceLevel = PriceLevel.Low,
        isMinOfDay = true,
        isMaxOfDay = false
    )
)
