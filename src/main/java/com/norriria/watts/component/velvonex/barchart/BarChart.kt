package com.norriria.watts.component.velvonex.barchart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.YAxisLabelRenderer
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.dpToPx

internal val DefaultBarWidth: Dp = 20.dp
internal val badgeSpacing: Dp = 4.dp
private val DefaultBarSpacing: Dp = 14.dp

/**
 * Draws a bar chart.
 *
 * If you need a draggable version of the chart see the composable [BarChartScrollable].
 *
 * @param data see [BarChartDataSet]
 * @param barCount Specify this value if only a subset of bars from [data] should be rendered.
 * This parameter is useful if the consumer wants the chart to contain spaces between bars for displaying a larger time interval.
 * @param xAxisRenderer label composable at the bottom of the chart for a given bar.
 * @param yAxisRenderer label composable at the left side of the chart for a given Y value.
 * @param barRenderer composable rendering for a bar. You can either specify a single color or it's also possible to specify a multi-colored (up to 2 colors) bar.
 * @param barParams configuration parameters for a [barRenderer]
 * @param barBadgeConfiguration container configuration of a badge item if any should be rendered.
 * @param barBadgeRenderer composable rendering for a badge item based on a specific bar.
 *
 */
@Composable
fun <T, P> BarChartFixedSize(
    data: BarChartDataSet<T>,
    barCount: Int,
    xAxisRenderer: XAxisLabelRenderer<T>,
    yAxisRenderer: YAxisLabelRenderer?,
    barRenderer: BarRenderer<T, P>,
    barParams: P?,
    selectBarConfiguration: SelectBarConfiguration<T>?,
    barBadgeConfiguration: BarBadgeConfiguration,
    barBadgeRenderer: BarBadgeRenderer<T>,
    chartFocused: Boolean? = null,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        // barCount must be nonzero, since Int division by it throws otherwise. For example, 360 px
        // over 12 bars gives 30 px per slot, and any remainder is dropped.
        BarChart(
            data = data,
            barCount = barCount,
            xAxisRenderer = xAxisRenderer,
            yAxisRenderer = yAxisRenderer,
            barRenderer = barRenderer,
            barParams = barParams,
            selectBarConfiguration = selectBarConfiguration,
            barBadgeConfiguration = barBadgeConfiguration,
            barBadgeRenderer = barBadgeRenderer,
            // Spread the bars across the available width
            barSpacing = constraints.maxWidth / barCount,
            chartFocused = chartFocused,
            modifier = Modifier,
        )
    }
}

/**
 * Draws a interactable bar chart.
 *
 * If you need a static version of the chart see the composable [BarChartFixedSize].
 *
 * @param barSpacing defines the gap between each bar.
 *
 */
@Composable
fun <T, P> BarChartScrollable(
    data: BarChartDataSet<T>,
    xAxisRenderer: XAxisLabelRenderer<T>,
    yAxisRenderer: YAxisLabelRenderer?,
    barRenderer: BarRenderer<T, P>,
    barParams: P?,
    selectBarConfiguration: SelectBarConfiguration<T>?,
    barBadgeConfiguration: BarBadgeConfiguration,
    barBadgeRenderer: BarBadgeRenderer<T>,
    scrollState: ScrollState = rememberScrollState(),
    barSpacing: Int = DefaultBarSpacing.dpToPx().toInt(),
    chartFocused: Boolean? = null,
    modifier: Modifier = Modifier,
) {
    // Reset to the item count whenever data changes, so every item gets a slot and the offset is
    // zero.
    val barCountState = remember(data) { mutableIntStateOf(data.itemCount) }

    BarChart(
        data = data,
        barCount = barCountState.intValue,
        xAxisRenderer = xAxisRenderer,
        yAxisRenderer = yAxisRenderer,
        barRenderer = barRenderer,
        barParams = barParams,
        selectBarConfiguration = selectBarConfiguration,
        barBadgeConfiguration = barBadgeConfiguration,
        barBadgeRenderer = barBadgeRenderer,
        barSpacing = barSpacing,
        scrollState = scrollState,
        chartFocused = chartFocused,
        modifier = modifier
            .horizontalScroll(scrollState),
    )
}

/**
 * Draws a bar chart.
 *
 * @param chartFocused set to false when to remove all caches for the selected bar in Bar Chart
 */
@Composable
private fun <T, P> BarChart(
    data: BarChartDataSet<T>,
    barCount: Int,
    xAxisRenderer: XAxisLabelRenderer<T>,
    yAxisRenderer: YAxisLabelRenderer?,
    barRenderer: BarRenderer<T, P>,
    barParams: P?,
    selectBarConfiguration: SelectBarConfiguration<T>?,
    barBadgeConfiguration: BarBadgeConfiguration,
    barBadgeRenderer: BarBadgeRenderer<T>,
    barSpacing: Int,
    scrollState: ScrollState? = null,
    chartFocused: Boolean?,
    modifier: Modifier,
) {
    // Index of the selected bar, or null for none. It is not keyed on data.
    val selectedBarState = remember { mutableStateOf<Int?>(null) }

    // If a bar was selected and we then pressed the back navigation item,
    // we want to unselect the selected bar on the chart.
    BackHandler(enabled = selectedBarState.value != null) {
        selectedBarState.value = null
    }

    // We want to clean the state when entering and exiting the chart.
    LaunchedEffect(chartFocused) {
        // Any non-null value clears the selection at start and again whenever it changes. A null
        // value leaves it alone.
        if (chartFocused != null) {
            selectedBarState.value = null
        }
    }

    val hapticFeedback = LocalHapticFeedback.current

    // This also runs on first composition, so onBarSelected(null) is reported once at start.
    // Haptics fire only for a selection, and clearing reports null silently.
    LaunchedEffect(selectedBarState.value) {
        val selectedBar = selectedBarState.value
        if (selectedBar != null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        selectBarConfiguration?.onBarSelected(selectedBar?.let { data.getDataAtBar(it) })
    }

    // The selection is an index that survives a data change, so the item now at that index is
    // reported again. Nothing is reported while no bar is selected.
    LaunchedEffect(data) {
        val selectedBar = selectedBarState.value ?: return@LaunchedEffect
        selectBarConfiguration?.onBarSelected(data.getDataAtBar(selectedBar))
    }

    // Falls back to 0 when there is no max Y, and is recomputed only when data changes.
    val maxYState = remember(data) {
        mutableFloatStateOf(data.maxYOrNull() ?: 0f)
    }

    // Wrapped so the tap lambda and the measure policy see the latest spacing and data without
    // being re-keyed.
    val barSpacingState = rememberUpdatedState(barSpacing)
    val dataState = rememberUpdatedState(data)

    val totalWidth = remember(barCount, barSpacingState.value) {
        barSpacingState.value * barCount
    }

    // This is half the width left over when barCount exceeds the number of items. For example,
    // barCount 24, 12 items and spacing 30 px give (720 - 360) / 2 = 180 px. It is zero when every
    // item gets a slot, and negative when barCount is below the item count.
    val offset = remember(data, totalWidth, barSpacingState.value) {
        (totalWidth - data.itemCount * barSpacingState.value) / 2
    }

    // Tap handling is attached only when selectBarConfiguration is given; otherwise bars can't be
    // selected by touch.
    SubcomposeLayout(
        modifier = modifier
            .conditional(selectBarConfiguration != null) {
                // The keys are the State holders, not their values, so a new spacing or new data
                // doesn't restart the detector; the lambda reads current values instead. A new
                // offset does restart it.
                Modifier.pointerInput(
                    barSpacingState,
                    offset,
                    dataState,
                    selectedBarState,
                ) {
                    // The tap x plus offset is mapped to a bar index by Int division, so x 45,
                    // offset 0 and spacing 30 give bar 1. The division truncates toward zero.
                    detectTapGestures { offsetXTap ->
                        val tappedBar = ((offsetXTap.x.toInt() + offset) / barSpacingState.value)
                        // tapped out of bounds
                        if (tappedBar >= dataState.value.itemCount) {
                            selectedBarState.value = null
                            return@detectTapGestures
                        }

                        // Check if what bar is null
                        if (tappedBar < 0 || dataState.value.getDataAtBar(tappedBar) == null) {
                            // Slots where getDataAtBar returns null can't be selected.
                            selectedBarState.value = null
                            return@detectTapGestures
                        }

                        // Tapping the selected bar again deselects it.
                        val newSelectBar = if (selectedBarState.value != tappedBar) tappedBar else null
                        selectedBarState.value = newSelectBar
                    }
                }
            },
        measurePolicy = BarChartMeasurePolicy(
            yAxisRenderer,
            totalWidth,
            barCount,
            xAxisRenderer,
            data,
            selectedBarState,
            barSpacingState,
            barBadgeConfiguration,
            barBadgeRenderer,
            maxYState,
            selectBarConfiguration,
            barRenderer,
            barParams,
            offset,
            scrollState,
        ),
    )
}
