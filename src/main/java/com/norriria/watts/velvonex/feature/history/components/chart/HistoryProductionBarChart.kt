/*
 * Draws a fixed-size bar chart of production history, with the number of bars, the x-axis labels
 * and the selected-bar caption all chosen by granularity. The helpers are built inside remember so
 * that they survive recomposition and are rebuilt only when their keys change. The date patterns
 * live in lazy top-level formatters shared by every call. Selection and focus changes go back to
 * the caller through the callbacks passed in.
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
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadge
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.TemporalBasedSelectedBarTopMessageRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelSkippingStrategy
import com.norriria.watts.component.velvonex.barchart.yaxislabel.DefaultYAxisLabelRenderer
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryProductionBarRenderer
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun HistoryProductionBarChart(
    granularity: Granularity,
    items: ImmutableList<ProductionBarItem>?,
    onSelectItem: (ProductionBarItem) -> Unit,
    isFocused: Boolean,
    scrollToLatest: Boolean? = null,
    onChangeChartFocusMode: (isFocused: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on isFocused as well as items, so a change in focus mode rebuilds the data set even if
    // the items stay the same. Null items become an empty list.
    val dataSet = remember(isFocused, items) {
        HistoryProductionBarChartDataSet(items ?: persistentListOf())
    }
    // Fixed slot count per period, for example 24 hourly bars for DAY. MONTH always uses 31, so
    // shorter months get fewer items than slots.
    val numberOfBars = remember(granularity) {
        when (granularity) {
            Granularity.DAY -> 24
            Granularity.WEEK -> 7
            Granularity.MONTH -> 31
            Granularity.YEAR -> 12
        }
    }
    val xAxisLabelRenderer = remember(granularity) {
        val xAxisSkipStrategy = when (granularity) {
            Granularity.DAY -> {
                // Passes hours 0, 6, 12, 18 and 23 to the strategy for the hourly day view.
                TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowOnSpecificHours<ProductionBarItem>(
                    listOf(0, 6, 12, 18, 23)
                )
            }
            Granularity.WEEK -> {
                TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps<ProductionBarItem>(1, emptyList())
            }
            Granularity.MONTH -> {
                // MONTH passes 7 and [30], while WEEK and YEAR pass 1 and an empty list.
                TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps<ProductionBarItem>(7, listOf(30))
            }
            Granularity.YEAR -> {
                TemporalWithDelimitersXAxisLabelSkippingStrategy.ShowWithEqualGaps<ProductionBarItem>(1, emptyList())
            }
        }
        // The primary patterns feed formatterShort, and the secondary patterns below feed
        // formatterLong. With java.time, for example, "ha" gives "6PM" and "EEE" gives "Mon".
        val formatterShort = when (granularity) {
            Granularity.DAY -> dayPrimaryFormatter.value
            Granularity.WEEK -> weekPrimaryFormatter.value
            Granularity.MONTH -> monthPrimaryFormatter.value
            Granularity.YEAR -> yearPrimaryFormatter.value
        }
        val formatterLong = when (granularity) {
            Granularity.DAY -> daySecondaryFormatter.value
            Granularity.WEEK -> weekSecondaryFormatter.value
            Granularity.MONTH -> monthSecondaryFormatter.value
            Granularity.YEAR -> yearSecondaryFormatter.value
        }
        // The conversion takes each item's time, which the formatters and skip strategy then work
        // on.
        HistoryChartXAxisLabelRenderer<ProductionBarItem>(
            conversion = { it.time },
            temporalWithDelimitersXAxisLabelSkippingStrategy = xAxisSkipStrategy,
            formatterShort = formatterShort,
            formatterLong = formatterLong,
        )
    }
    val yAxisLabelRenderer = remember {
        DefaultYAxisLabelRenderer(2, 2)
    }
    val barRenderer = remember { HistoryProductionBarRenderer() }
    val barBadgeConfiguration = remember { BarBadgeConfiguration(emptyList<BarBadge>()) }
    val barBadgeRenderer = remember { DefaultBarBadgeRenderer<ProductionBarItem>() }

    // Uses the same secondary pattern as formatterLong, so the caption over a selected bar matches
    // the long x-axis format.
    val selectedBarTopMessageRenderer = remember(granularity) {
        TemporalBasedSelectedBarTopMessageRenderer<ProductionBarItem>(
            dateTimeFormatter = when (granularity) {
                Granularity.DAY -> daySecondaryFormatter.value
                Granularity.WEEK -> weekSecondaryFormatter.value
                Granularity.MONTH -> monthSecondaryFormatter.value
                Granularity.YEAR -> yearSecondaryFormatter.value
            },
            conversion = { it.time },
        )
    }
    // Keyed only on the top-message renderer, so the onSelectItem and onChangeChartFocusMode
    // lambdas are captured when granularity first sets or changes it. Newer lambdas from later
    // recompositions are not used until then. Deselection is ignored.
    val selectBarConfiguration = remember(selectedBarTopMessageRenderer) {
        SelectBarConfiguration<ProductionBarItem>(
            onItemSelect = onSelectItem,
            onItemDeselect = {},
            selectedBarTopMessageRenderer = selectedBarTopMessageRenderer,
            onChangeChartFocusMode = onChangeChartFocusMode,
        )
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .testTag("history_consumption_shared_graph_container")
    ) {
        // scrollToLatest goes through as chartFocused, with null left as the default.
        BarChartFixedSize(
            data = dataSet,
            barCount = numberOfBars,
            xAxisRenderer = xAxisLabelRenderer,
            yAxisRenderer = yAxisLabelRenderer,
            barRenderer = barRenderer,
            barParams = Unit,
            selectBarConfiguration = selectBarConfiguration,
            barBadgeConfiguration = barBadgeConfiguration,
            barBadgeRenderer = barBadgeRenderer,
            chartFocused = scrollToLatest,
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
        )
    }
}

/**
 * Each lazy builds its formatter on first read and then shares it across all charts. Java's
 * DateTimeFormatter is immutable, so one instance can be reused. Only the formatters of the
 * granularities actually shown get created.
 */
private val dayPrimaryFormatter = lazy { DateTimeFormatter.ofPattern("ha") }
private val weekPrimaryFormatter = lazy { DateTimeFormatter.ofPattern("EEE") }
private val monthPrimaryFormatter = lazy { DateTimeFormatter.ofPattern("MMMM") }
private val yearPrimaryFormatter = lazy { DateTimeFormatter.ofPattern("yy") }
/**
 * For example, "EEE, MMM dd" gives "Mon, Jan 05" and "d/M" gives "5/1".
 */
private val daySecondaryFormatter = lazy { DateTimeFormatter.ofPattern("EEE, MMM dd") }
private val weekSecondaryFormatter = lazy { DateTimeFormatter.ofPattern("d/M") }
private val monthSecondaryFormatter = lazy { DateTimeFormatter.ofPattern("MMM") }
private val yearSecondaryFormatter = lazy { DateTimeFormatter.ofPattern("yyyy") }
