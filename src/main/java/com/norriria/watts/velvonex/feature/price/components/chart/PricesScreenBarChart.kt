/*
 * Draws the price or CO2 bar chart by turning chart items into a data set and passing it, with
 * axis, bar, badge and selection renderers, to a fixed-size bar chart. Each helper object is built
 * inside remember, keyed on the parameters it reads, so it is rebuilt only when those inputs
 * change between recompositions. Granularity picks the format shown above a selected bar. Type
 * picks the bar count floor, label precision and badge colours, and isFifteenMinute switches the
 * label set, delimiter, bar count and padding. Selection events leave through onSelectItem and
 * onChangeChartFocusMode.
 */
package com.norriria.watts.velvonex.feature.price.components.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.BarChartFixedSize
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadge
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.TemporalBasedSelectedBarTopMessageRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.DefaultYAxisLabelRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.price.components.chart.bar.NortaVelScreenBarRenderer
import com.norriria.watts.velvonex.feature.price.components.chart.bar.PriceBarBadgeRenderer
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.PriceChartXAxisLabelRenderer
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.fifteenMinChartLabelsToShow
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.hourlyChartLabelsToShow
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.ChartDataItems
import java.time.format.DateTimeFormatter

/**
 * Month charts label a selected bar with weekday and day of month, day charts with hour and
 * minute; see selectedBarTopMessageRenderer.
 */
private val dayLabelFormatter = DateTimeFormatter.ofPattern("E d")
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

@Composable
fun PricesScreenBarChart(
    granularity: Granularity,
    chartItems: ChartDataItems,
    type: ChartType?,
    onSelectItem: (ChartDataItem) -> Unit,
    isChartItemInThePast: (ChartDataItem) -> Boolean,
    isChartItemAtCurrentTime: (ChartDataItem) -> Boolean,
    isCurrentItemSelected: Boolean? = null,
    onChangeChartFocusMode: (enable: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isFifteenMinute: Boolean = false,
) {
    // Captured by the badge configuration below to tint the lowest and highest bars.
    val colors = VelvoNexTheme.colors

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .testTag("price_graph_container")
    ) {
        // A null item list becomes an empty data set, so the chart still renders; the set is
        // rebuilt only when chartItems changes.
        val chartDataSet = remember(chartItems) {
            PricesScreenBarChartDataSet(chartItems.chartItems ?: emptyList())
        }

        // Floor for the bar count: a day chart with 23 items still draws 24 bars and a month of 28
        // days draws 31, leaving the rest empty; with no type and no fifteen-minute flag there is
        // no floor.
        val minNumberOfBars = remember(type, isFifteenMinute) {
            if (isFifteenMinute) 96 else when (type) {
                null -> 0
                ChartType.DayCo2 -> 24
                ChartType.DayPrice -> 24
                ChartType.MonthCo2 -> 31
                ChartType.MonthPrice -> 31
            }
        }

        val noDataLabel = stringResource(R.string.no_data)

        // Fifteen-minute charts use their own label list and an empty delimiter, while the other
        // charts use the hourly list with the localized no-data text as delimiter.
        val xAxisLabelRenderer = remember(isFifteenMinute, isChartItemAtCurrentTime, type) {
            val labels = if (isFifteenMinute) {
                fifteenMinChartLabelsToShow
            } else {
                hourlyChartLabelsToShow
            }
            PriceChartXAxisLabelRenderer(
                isChartItemAtCurrentTime = isChartItemAtCurrentTime,
                hourLabelsToShow = labels,
                delimiter = if (isFifteenMinute) "" else noDataLabel,
            )
        }

        // Two y-axis labels; price charts show two decimals, while CO2 charts and a null type show
        // whole numbers.
        val yAxisLabelRenderer = remember(type) {
            DefaultYAxisLabelRenderer(
                labelCount = 2,
                decimalDigits = if (type == ChartType.DayPrice || type == ChartType.MonthPrice) 2 else 0,
            )
        }

        // Bar styling depends only on the two predicates, so the renderer is recreated when either
        // lambda instance changes.
        val barRenderer = remember(isChartItemInThePast, isChartItemAtCurrentTime) {
            NortaVelScreenBarRenderer(
                isChartItemInThePast = isChartItemInThePast,
                isChartItemAtCurrentTime = isChartItemAtCurrentTime,
            )
        }

        // Badges mark the first lowest and the first highest bar. When both indices are equal, for
        // example both null for an empty set or both 0 for a single bar, no badge is drawn, so one
        // bar never carries both an up and a down arrow.
        val barBadgeConfiguration = remember(chartDataSet, type) {
            val minElementBadgeIndex = chartDataSet.minYElementIndices.firstOrNull()
            val maxElementBadgeIndex = chartDataSet.maxYElementIndices.firstOrNull()

            val barBadges = if (minElementBadgeIndex == maxElementBadgeIndex) {
                emptyList()
            } else {
                listOfNotNull(
                    minElementBadgeIndex?.let { floorIndex ->
                        BarBadge(
                            icon = when (type) {
                                // CO2 charts mark their lowest bar with a leaf, and all others,
                                // including a null type, with a down arrow; a null type also
                                // leaves the low badge tint unspecified.
                                ChartType.DayCo2 -> R.drawable.ic_leaf
                                ChartType.MonthCo2 -> R.drawable.ic_leaf
                                else -> R.drawable.ic_arrow_down
                            },
                            tint = when (type) {
                                ChartType.DayCo2 -> colors.rank02
                                ChartType.DayPrice -> colors.valuePriceLowest
                                ChartType.MonthPrice -> colors.valuePriceLowest
                                ChartType.MonthCo2 -> colors.rank02
                                else -> Color.Unspecified
                            },
                            index = floorIndex,
                        )
                    },

                    maxElementBadgeIndex?.let { ceilIndex ->
                        BarBadge(
                            icon = R.drawable.ic_arrow_up,
                            tint = when (type) {
                                ChartType.DayCo2 -> colors.valueCo206
                                ChartType.DayPrice -> colors.valuePriceHighest
                                ChartType.MonthCo2 -> colors.valueCo206
                                ChartType.MonthPrice -> colors.valuePriceHighest
                                // Unlike the low badge, a null type falls back to the
                                // highest-price colour here.
                                null -> colors.valuePriceHighest
                            },
                            index = ceilIndex,
                        )
                    }

                )
            }

            BarBadgeConfiguration(
                barBadges = barBadges
            )
        }

        // Badge appearance depends only on whether the bar lies in the past.
        val barBadgeRenderer = remember(isChartItemInThePast) {
            PriceBarBadgeRenderer(isChartItemInThePast = isChartItemInThePast)
        }

        // Day granularity shows the hour's time as HH:mm, and month granularity shows the weekday
        // and day of the date; any other granularity passes a null formatter. The conversion maps
        // hourly items to their time and daily items to their date.
        val selectedBarTopMessageRenderer = remember(granularity) {
            TemporalBasedSelectedBarTopMessageRenderer<ChartDataItem>(
                dateTimeFormatter = when (granularity) {
                    Granularity.DAY -> timeFormatter
                    Granularity.MONTH -> dayLabelFormatter
                    else -> null
                },
                conversion = { item ->
                    when (item) {
                        is ChartDataItem.Hour -> item.time
                        is ChartDataItem.Day -> item.date
                    }
                },
            )
        }

        // Keyed only on the top-message renderer, so it is recreated when granularity changes;
        // onSelectItem receives the tapped ChartDataItem.
        val selectBarConfiguration = remember(selectedBarTopMessageRenderer) {
            SelectBarConfiguration(
                onItemSelect = onSelectItem,
                // A deselected bar leaves focus mode, where the screens drop their selected value
                onItemDeselect = { onChangeChartFocusMode(false) },
                selectedBarTopMessageRenderer = selectedBarTopMessageRenderer,
                onChangeChartFocusMode = onChangeChartFocusMode,
            )
        }

        // At least one bar, since the chart divides its width by the count.
        BarChartFixedSize(
            data = chartDataSet,
            barCount = maxOf(minNumberOfBars, chartDataSet.itemCount, 1),
            xAxisRenderer = xAxisLabelRenderer,
            yAxisRenderer = yAxisLabelRenderer,
            barRenderer = barRenderer,
            barParams = null,
            selectBarConfiguration = selectBarConfiguration,
            barBadgeConfiguration = barBadgeConfiguration,
            barBadgeRenderer = barBadgeRenderer,
            chartFocused = isCurrentItemSelected,
            modifier = Modifier
                .height(250.dp)
                .padding(horizontal = if (isFifteenMinute) 3.dp else 4.dp)
                .fillMaxWidth(),
        )

    }
}
