/*
 * Draws a battery panel with a selector that switches between a state-of-charge line chart and a
 * charging and discharging bar chart, two tiles below it, and seeded sample data for previews.
 * BatteryPanel stacks the selector, an animated chart area and a tile row in a column. The
 * selected chart type comes from the caller and changes go back through a callback, so the panel
 * keeps no selection state. Its only state is a float weight shared with the tile content, which
 * sets the tile row's share of the height. Each chart builds its Android chart view once and then
 * loads the snapshot history into it on every update.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFlatMap
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.viewinterop.AndroidView

import app.homegrid.exchangepanel.BatteryPanelTileContent
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.BatteryUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

import kotlin.random.Random

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet

/**
 * Midnight of the current day in the app time zone, computed once when the file's top-level
 * properties are first initialised; later reads in the same process keep that date.
 */
val previewStartOfDay: LocalDateTime =
    LocalDateTime.now(DateTimeUtils.appTimeZoneId()).truncatedTo(ChronoUnit.DAYS)

/**
 * The fixed seed makes the draws repeat on every run. In previewBatteryData, 96 slots of 15
 * minutes cover 1440 minutes, one full day. Each slot draws power first, in [-5, 5) so both
 * charging and discharging appear, and state of charge second, in [0, 100). Reordering those draws
 * changes every value.
 */
val previewRandom = Random(1L)

// Sample battery data: one day of 15-minute snapshots with seeded random values.
val previewBatteryData = BatteryUi(
    61, 39, 1.8, 31, 39, 1.8, 20.0,
    (0 until 96).map { i ->
        BatteryHistorySnapshotUi(
            previewStartOfDay.plusMinutes(i * 15L),
            previewRandom.nextDouble(10.0) - 5f,
            previewRandom.nextDouble(100.0),
        )
    },
)

/**
 * Lays out the battery panel from data and a selected chart type that the caller supplies. A
 * selection fires onChartTypeSelected, and the panel changes only when the caller passes the new
 * type back in.
 */
@Composable
fun BatteryPanel(
    batteryData: BatteryUi,
    selectedChartType: BatteryChartType,
    onChartTypeSelected: (BatteryChartType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the tiles' text changes the tile row weight, from 1 to 2 on overflow. With the chart at
    // weight 2f and the tiles at 1f, the chart gets two thirds of the height left after the
    // selector and spacers, and the tiles get one third.
    val graphFraction = remember { mutableFloatStateOf(1f) }
    // The selector and the two spacers take their fixed heights first. The chart and tile row then
    // split the remaining height by weight.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BatteryChartSelector(
            batteryChartType = selectedChartType,
            onBatteryChartTypeChanged = onChartTypeSelected
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The content lambda gets the type that AnimatedContent passes in, not selectedChartType.
        // During a switch, the outgoing chart keeps drawing its own type until it leaves.
        AnimatedChartSwitcher(
            batteryChartType = selectedChartType,
            modifier = Modifier
                .weight(2f)
                .fillMaxWidth()
                .testTag("homegrid_flow_subSection_graph_container"),
            content = {
                when (it) {
                    // Both charts get the same batteryData and fill the animated box. The when has
                    // no else, so a new BatteryChartType entry needs a branch here.
                    BatteryChartType.STATE_OF_CHARGE -> ChartStateOfCharge(
                        modifier = Modifier.fillMaxSize(),
                        batteryData = batteryData
                    )
                    BatteryChartType.HISTORY -> ChartHistory(
                        modifier = Modifier.fillMaxSize(),
                        batteryData = batteryData
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Reading floatValue here lets a write from the tile content recompose and re-measure the
        // row. At 2f the chart and tiles each get half of the remaining height, instead of two
        // thirds and one third.
        Row(
            modifier = Modifier.weight(graphFraction.floatValue)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both tiles get the same data and shared weight state and differ only by title, icon
            // and the index argument, 0 here.
            VelvoNexTileContainer(
                stringResource(R.string.battery_values_charging_source),
                false,
                false,
                {},
                modifier = Modifier
                    .weight(1f),
                icon = R.drawable.charging,
                content = { BatteryPanelTileContent(batteryData, graphFraction, 0) },
            )

            // With both tiles at weight 1f, each takes half of the row width left after this 8dp
            // gap.
            Spacer(modifier = Modifier.width(8.dp))

            // Second tile, passing index 1 to the shared tile content.
            VelvoNexTileContainer(
                stringResource(R.string.battery_values_discharging_source),
                false,
                false,
                {},
                icon = R.drawable.discharging,
                modifier = Modifier
                    .weight(1f),
                content = { BatteryPanelTileContent(batteryData, graphFraction, 1) },
            )
        }
    }
}

/**
 * Animates between the two charts, sliding by a full width in a direction set by the target type.
 * Moving to HISTORY brings the new chart in from the right and pushes the old one out to the left.
 * Moving to STATE_OF_CHARGE does the reverse, so HISTORY always sits to the right.
 */
@Composable
private fun AnimatedChartSwitcher(
    batteryChartType: BatteryChartType,
    modifier: Modifier,
    content: @Composable AnimatedContentScope.(BatteryChartType) -> Unit
) {
    // Theme easing and duration apply only to the slides; fadeIn and fadeOut keep their default
    // specs, so the fade and slide timings can differ.
    val easing = VelvoNexTheme.easing.emphasizedDecelerate
    val duration = VelvoNexTheme.animationDuration.movementMedium
    // transitionSpec reads the batteryChartType parameter, which is already the new target when a
    // switch starts. The direction therefore follows where the user is going, not where they came
    // from. SizeTransform with clip = false lets the charts draw outside the box while its size
    // changes.
    AnimatedContent(
        targetState = batteryChartType,
        modifier = modifier,
        transitionSpec = {
            if (batteryChartType == BatteryChartType.HISTORY) {
                (slideInHorizontally(
                    initialOffsetX = { fullWidth -> fullWidth },
                    animationSpec = tween(duration, easing = easing)
                ) + fadeIn()
                        ).togetherWith(slideOutHorizontally(
                    targetOffsetX = { fullWidth -> -fullWidth },
                    animationSpec = tween(duration, easing = easing)
                ) + fadeOut())

            } else {
                (slideInHorizontally(
                    initialOffsetX = { fullWidth -> -fullWidth },
                    animationSpec = tween(duration, easing = easing)
                ) + fadeIn()
                        ).togetherWith(slideOutHorizontally(
                    targetOffsetX = { fullWidth -> fullWidth },
                    animationSpec = tween(duration, easing = easing)
                ) + fadeOut())
            }.using(SizeTransform(clip = false))
        },
        label = "Battery chart animated sliding in and out",
        content = { chartType -> content(chartType) }
    )
}

/**
 * Builds one selector option per BatteryChartType entry and forwards a pick to
 * onBatteryChartTypeChanged without keeping any state.
 */
@Composable
private fun BatteryChartSelector(
    batteryChartType: BatteryChartType,
    onBatteryChartTypeChanged: (BatteryChartType) -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so the option names come from resources once, on first composition,
    // and stay fixed for this composition.
    val selections = remember {
        BatteryChartType.entries.associateWith { type ->
            Selection(
                value = type,
                name = when (type) {
                    BatteryChartType.STATE_OF_CHARGE -> {
                        context.resources.getString(R.string.battery_values_state_of_charge_section)
                    }
                    BatteryChartType.HISTORY -> {
                        context.resources.getString(R.string.battery_values_energy_history_section)
                    }
                }
            )
        }
    }
    // Keyed on selections, which is created once, so the set is also built only once.
    val selectionSet = remember(selections) { selections.values.toImmutableSet() }

    VelvoNexSelector(
        availableSelections = selectionSet,
        selectedValue = batteryChartType,
        selectorWidth = SelectorWidth.FillMaxWidth,
        onSelected = { onBatteryChartTypeChanged(it) },
    )
}

/**
 * Draws battery power per snapshot as two bar datasets, split by sign, over the snapshot times.
 */
@Composable
internal fun ChartHistory(batteryData: BatteryUi, modifier: Modifier) {
    val themeConf = VelvoNexTheme.colors

    // Earliest snapshot start, recomputed only when batteryData changes. On an empty history it is
    // null.
    val freezeTime = remember(batteryData) {
        batteryData.batteryHistory.minOfOrNull { it.localStartTime }
    }

    // The factory runs once per view and fixes the axes, colours and properties, including the
    // theme colours read at that time. update runs on later recompositions and sets only the
    // freeze time, labels and datasets.
    AndroidView(
        factory = { context ->
            BarChart(context).apply {
                bites {
                    chartProperties = BarChartProperties(
                        isInteractive = false,
                        drawAxesWithData = BarChartProperties.DisplayMode.ALWAYS,
                        drawXAxisVariant = DrawXAxis.AT_THE_BOTTOM,
                        backgroundColor = themeConf.surfaceCard,
                        gridLineColor = themeConf.borderTertiary,
                        gridLineStrokeWidth = 1.5f
                    )
                    xAxis {
                        labelTextSize = 12f
                        labelTextColor = themeConf.textSecondary.toArgb()
                        lineTextPadding = 8f
                        showOnlyFirstAndLastAsLabels = true
                        shouldShowThinningAlgorithmAnnotation = true
                        yOffset = 15f
                    }

                    leftY {
                        labelTextSize = 12f
                        labelTextColor = themeConf.textSecondary.toArgb()
                        lineTextPadding = 10f
                        gridLinesColor = themeConf.borderTertiary.toArgb()
                        granularityEnabled = true
                        granularity = 25f
                        xOffset = 15f
                    }

                    rightY {
                        labelTextSize = 12f
                        labelTextColor = themeConf.textSecondary.toArgb()
                        lineTextPadding = 10f
                        gridLinesColor = themeConf.borderTertiary.toArgb()
                        granularityEnabled = true
                        granularity = 1f
                        xOffset = 15f
                    }
                }
            }
        },
        update = { barChart ->
            freezeTime?.let {
                // Skipped when freezeTime is null, so an empty history leaves any earlier freeze
                // value in place. The local time is read as if it were UTC, the same way as the
                // entries below, so both use one time base. For example, 00:15 on the epoch day
                // becomes 900000.
                barChart.freezeModeMillis = it.toInstant(ZoneOffset.UTC).toEpochMilli()
            }

            barChart.apply {
                bites {
                    labels = LabelFormatter {
                        label = shortDateTimeFormatter.format(it)
                    }
                    // Rebuilt in full on every update. Each set has one entry per snapshot in
                    // history order, so both sets share the same timestamps.
                    datasets = batteryData.let { batteryChartData ->

                        val dischargingData = BarChartData.DataSet(
                            entries = batteryChartData.batteryHistory.fastFlatMap {
                                // Each snapshot yields exactly one entry, so this matches a plain
                                // map. Discharging is the negative battery power; a charging slot
                                // becomes NaN rather than zero, so the slot keeps its timestamp.
                                listOf(
                                    BarChartData.Entry(
                                        epochMillis = it.localStartTime.toInstant(ZoneOffset.UTC)
                                            .toEpochMilli(),
                                        value = it.batteryPower.takeIf { power -> power < 0 }?.toFloat() ?: Float.NaN
                                    ),
                                )
                            },
                            style = BarChartData.DataSet.Style(
                                label = "Discharging (W)",
                                showDataLabels = false
                            ),
                            valueLabels = listOf(),
                        )

                        val chargingData = BarChartData.DataSet(
                            entries = batteryChartData.batteryHistory.fastFlatMap {
                                // Charging keeps power >= 0, so a zero reading counts as charging.
                                // For example, -2.5 gives discharging -2.5 and charging NaN, while
                                // 0.0 gives charging 0 and discharging NaN.
                                listOf(
                                    BarChartData.Entry(
                                        epochMillis = it.localStartTime.toInstant(ZoneOffset.UTC)
                                            .toEpochMilli(),
                                        value = it.batteryPower.takeIf { power -> power >= 0 }?.toFloat() ?: Float.NaN
                                    ),
                                )
                            },
                            style = BarChartData.DataSet.Style(
                                label = "Charging (W)",
                                showDataLabels = false
                            ),
                            valueLabels = listOf(),
                        )

                        // The battery history carries no grid power, so the chart shows the
                        // discharging and charging sets.
                        persistentListOf(dischargingData, chargingData)
                    }
                }
            }
        },
        modifier = modifier
    )
}

/**
 * Draws the state of charge per snapshot as a line on a fixed 0 to 100 scale. Its view is built
 * once and updated in the same way as ChartHistory.
 */
@Composable
internal fun ChartStateOfCharge(batteryData: BatteryUi, modifier: Modifier) {
    val themeConf = VelvoNexTheme.colors
    // Same earliest-start rule as ChartHistory: it is null on an empty history and recomputed only
    // when batteryData changes.
    val freezeTime = remember(batteryData) {
        batteryData.batteryHistory.minOfOrNull { it.localStartTime }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context ->
                LineChart(context).apply {
                    bites {
                        // showEmptyListNoDataView is false, and axes are drawn ALWAYS, so an empty
                        // history shows empty axes.
                        chartProperties = LineChartProperties(
                            isInteractive = false,
                            showEmptyListNoDataView = false,
                            showOneDimensionalPointXValue = true,
                            drawAxesWithData = LineChartProperties.DisplayMode.ALWAYS,
                            backgroundColor = themeConf.surfaceCard,
                            gridLineColor = themeConf.borderTertiary,
                            chartPaddingBottom = 8f,
                            xAxisVariant = DrawXAxis.AT_THE_BOTTOM,
                            showXAxisOnlyFirstAndLastLabels = true,
                        )

                        xAxis {
                            showOnlyFirstAndLastAsLabels = true
                            shouldShowThinningAlgorithmAnnotation = true
                            labelTextSize = 12f
                            labelTextColor = themeConf.textSecondary.toArgb()
                            lineTextPadding = 12f
                            scrollingEnabled = false
                        }

                        leftY {
                            shouldShowThinningAlgorithmAnnotation = false
                            labelTextSize = 12f
                            labelTextColor = themeConf.textSecondary.toArgb()
                            lineTextPadding = 12f
                            // Both Y axes are pinned to 0 to 100, whatever the data range. Only
                            // the right axis adds the percent suffix.
                            minimumAxisValue = 0f
                            maximumAxisValue = 100f
                            gridLinesColor = themeConf.borderTertiary.toArgb()
                            granularityEnabled = true
                        }

                        rightY {
                            shouldShowThinningAlgorithmAnnotation = false
                            labelTextSize = 12f
                            labelTextColor = themeConf.textSecondary.toArgb()
                            lineTextPadding = 12f
                            minimumAxisValue = 0f
                            maximumAxisValue = 100f
                            gridLinesColor = themeConf.borderTertiary.toArgb()
                            granularityEnabled = true
                            yAxisSuffix = "%"
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { graph ->
                graph.apply {
                    bites {
                        freezeTime?.let {
                            // Here the freeze time is set inside bites, along with labels and
                            // datasets. It is skipped on null, as in ChartHistory.
                            freezeModeMillis = it.toInstant(ZoneOffset.UTC).toEpochMilli()
                        }

                        labels = LabelFormatter {
                            label = shortDateTimeFormatter.format(it)
                        }
                        datasets = batteryData.let { data ->
                            val socPoints = data.batteryHistory.fastMap {
                                LineChartData.Point(
                                    x = it.localStartTime,
                                    y = it.batteryStateOfCharge.toFloat().roundToTwoDecimals(),
                                )
                            }

                            // Both datasets share the same socPoints list. The first uses
                            // Style.Invisible with a transparent line, and only the second draws
                            // the visible 2f line.
                            persistentListOf(
                                LineChartData.DataSet(
                                    points = socPoints,
                                    style = LineChartData.DataSet.Style(
                                        style = Style.Invisible,
                                        lineColor = Color.Transparent,
                                    )
                                ),
                                LineChartData.DataSet(
                                    points = socPoints,
                                    style = LineChartData.DataSet.Style(
                                        lineWidth = 2f,
                                        style = Style.Line,
                                    )
                                ),
                            )
                        }
                    }
                }
            }
        )
    }
}
