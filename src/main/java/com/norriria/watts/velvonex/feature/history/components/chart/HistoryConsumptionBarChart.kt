/*
 * Draws a fixed-size bar chart of consumption for one history period, placed in a full-width
 * column. The granularity sets the bar count, the x-axis label spacing and the date formatters.
 * The items are wrapped in a chart data set. Each renderer and configuration is built inside
 * remember, keyed on the inputs it uses, so it is rebuilt only when those change. Selecting a bar
 * passes its item to onSelectItem, and deselecting passes null. The formatters are lazy top-level
 * values, so each pattern is parsed once on first use and then shared by every call.
 */
package com.norriria.watts.velvonex.feature.history.components.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.BarChartFixedSize
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.TemporalBasedSelectedBarTopMessageRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelSkippingStrategy
import com.norriria.watts.component.velvonex.barchart.yaxislabel.DefaultYAxisLabelRenderer
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.Granularity.DAY
import com.norriria.watts.velvonex.Granularity.MONTH
import com.norriria.watts.velvonex.Granularity.WEEK
import com.norriria.watts.velvonex.Granularity.YEAR
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarProperties
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarRenderer
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Formatters for the x-axis labels
private val dayXAxisFormatter = lazy { DateTimeFormatter.ofPattern("HH") }
/**
 * ofPattern is called without a locale, so weekday and month text here and in the top-message
 * patterns follows the default locale.
 */
private val weekXAxisFormatter = lazy { DateTimeFormatter.ofPattern("EEE") }
private val monthXAxisFormatter = lazy { DateTimeFormatter.ofPattern("d") }
private val yearXAxisFormatter = lazy { DateTimeFormatter.ofPattern("MMM") }

// Formatters for the message shown above the selected bar
private val dayTopMessageFormatter = lazy { DateTimeFormatter.ofPattern("d. MMM HH:mm") }
/**
 * These long patterns serve twice: as formatterLong for the x-axis renderer and as the text above
 * a selected bar.
 */
private val weekTopMessageFormatter = lazy { DateTimeFormatter.ofPattern("EEEE d. MMM") }
private val monthTopMessageFormatter = lazy { DateTimeFormatter.ofPattern("d. MMMM") }
private val yearTopMessageFormatter = lazy { DateTimeFormatter.ofPattern("MMMM yyyy") }

@Composable
fun <BAR : ConsumptionBarItem> HistoryConsumptionBarChart(
    granularity: Granularity,
    data: ImmutableList<BAR>?,
    onSelectItem: (item: ConsumptionBarItem?) -> Unit,
    showForecast: Boolean,
    type: ConsumptionBreakdownType?,
    onChangeChartFocusMode: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    selectedBar: Boolean? = null,
    dataDimension: DataDimension,
    decimalDigits: Int = 2,
) {
    // A null data list becomes an empty persistent list, so the data set never receives null; it
    // is rebuilt when data or showForecast changes.
    val barItems = remember(data, showForecast) { HistoryConsumptionBarChartDataSet(data ?: persistentListOf(), showForecast) }
    // The bar count depends only on granularity, not on how many items data holds.
    val numberOfBars = remember(granularity) {
        when (granularity) {
            DAY -> 24
            WEEK -> 7
            // Every month gets 31 slots, the length of the longest month, whatever the real month
            // length.
            MONTH -> 31
            YEAR -> 12
        }
    }

    val xAxisLabelRenderer = remember(granularity) {
        HistoryChartXAxisLabelRenderer<ConsumptionBarItem>(
            conversion = { it.time },
            temporalWithDelimitersXAxisLabelSkippingStrategy = when(granularity) {
                // Day labels appear only at these hour indices; 23 is the last of the 24 bars.
                DAY -> TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowOnSpecificHours(listOf(0, 6, 12, 18, 23))
                WEEK -> TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps(showOnEvery = 1)
                // Index 30 is the last of the 31 month slots and is shown in addition to the step
                // of 7.
                MONTH -> TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps(showOnEvery = 7, additionalIndicesToShow = listOf(30))
                YEAR -> TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps(showOnEvery = 1)
            },
            formatterShort = when (granularity) {
                DAY -> dayXAxisFormatter.value
                WEEK -> weekXAxisFormatter.value
                MONTH -> monthXAxisFormatter.value
                YEAR -> yearXAxisFormatter.value
            },
            formatterLong = when (granularity) {
                DAY -> dayTopMessageFormatter.value
                WEEK -> weekTopMessageFormatter.value
                MONTH -> monthTopMessageFormatter.value
                YEAR -> yearTopMessageFormatter.value
            }
        )
    }
    val yAxisLabelRenderer = remember(decimalDigits) {
        // The first argument stays at 2 whatever the inputs, while the second follows
        // decimalDigits, the only key.
        DefaultYAxisLabelRenderer(2, decimalDigits)
    }
    val barRenderer = remember(dataDimension) {
        HistoryConsumptionBarRenderer(dataDimension = dataDimension)
    }
    val historyConsumptionBarProperties =
        remember(showForecast, type) {
            // The when gives a value, so it must cover every ConsumptionBreakdownType, and a new
            // subtype needs a branch here; a null type gives null electricity properties.
            HistoryConsumptionBarProperties(
                showForecast, when (type) {
                    is ConsumptionBreakdownType.ElectricityConsumptionBreakdownType ->
                        HistoryConsumptionBarProperties.ElectricityHistoryConsumptionBarProperties(type)

                    null -> null
                }
            )
        }

    // With no keys, the badge configuration, which has an empty list, and the badge renderer are
    // each made once and kept across recompositions.
    val barBadgeConfiguration = remember {
        BarBadgeConfiguration(emptyList())
    }
    val barBadgeRenderer = remember {
        DefaultBarBadgeRenderer<ConsumptionBarItem>()
    }
    // This uses the same long formatter as the x-axis renderer, so the message above a selected
    // bar matches the long label format for the granularity.
    val selectedBarTopMessageRenderer = remember(granularity) {
        TemporalBasedSelectedBarTopMessageRenderer<ConsumptionBarItem>(
            dateTimeFormatter = when(granularity) {
                DAY -> dayTopMessageFormatter.value
                WEEK -> weekTopMessageFormatter.value
                MONTH -> monthTopMessageFormatter.value
                YEAR -> yearTopMessageFormatter.value
            },
            conversion = {
                it.time
            }
        )
    }
    // onSelectItem and onChangeChartFocusMode are captured when this is built, and it is rebuilt
    // only when the message renderer changes, which means only when granularity changes.
    val selectBarConfiguration = remember(selectedBarTopMessageRenderer) {
        SelectBarConfiguration<ConsumptionBarItem>(
            onItemSelect = onSelectItem,
            onItemDeselect = {
                onSelectItem(null)
            },
            selectedBarTopMessageRenderer = selectedBarTopMessageRenderer,
            onChangeChartFocusMode = onChangeChartFocusMode
        )
    }

    // The test tag lets UI tests find the chart container.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("history_consumption_received_graph_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chart is fixed at 250 dp high and fills the width; selectedBar goes in as
        // chartFocused and is null unless the caller sets it.
        BarChartFixedSize(
            data = barItems,
            barCount = numberOfBars,
            xAxisRenderer = xAxisLabelRenderer,
            yAxisRenderer = yAxisLabelRenderer,
            barRenderer = barRenderer,
            barParams = historyConsumptionBarProperties,
            selectBarConfiguration = selectBarConfiguration,
            barBadgeConfiguration = barBadgeConfiguration,
            barBadgeRenderer = barBadgeRenderer,
            chartFocused = selectedBar,
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth()
        )
    }
}
