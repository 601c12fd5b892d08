/*
 * Draws the dashboard's panel charts as LineChart subclasses. Each renderer styles itself once in
 * init through configurePanelChart, then hands its lines to show, which sets freezeModeMillis and
 * the datasets in one bites block. HomegridPanelRenderer is fed through its update overloads.
 * LinePanelRenderer redraws whenever baseline is assigned, and allValues only builds the Timeline
 * to assign to it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import java.time.LocalDateTime
import java.time.ZoneOffset

/** The solar and usage panel charts: production, or usage split by its sources, over the day. */
class HomegridPanelRenderer(context: Context, private val colors: VelvoNexColors) : LineChart(context) {
    init {
        configurePanelChart(colors.surfaceCard, colors.borderTertiary, colors.textSecondary)
    }

    /**
     * One dataset in the production colour, with one point per snapshot at its start time.
     */
    fun update(start: LocalDateTime?, history: List<HomegridEnergyHistoryUi.PvUi.PvHistorySnapshotUi>) =
        show(start, listOf(lineOf(history.map { point(it.localStartTime, it.pvProductionPower) }, colors.production)))

    /**
     * Three datasets built from the same usageHistory, one per source, so an empty history still
     * gives three lines, each without points.
     */
    fun update(start: LocalDateTime?, usage: HomegridEnergyHistoryUi.UsageUi) = show(
        start,
        listOf(
            lineOf(usage.usageHistory.map { point(it.localStartTime, it.consumptionPowerCoveredByPvProduction) }, colors.usageSolarDirect),
            lineOf(usage.usageHistory.map { point(it.localStartTime, it.consumptionPowerCoveredByBatteryDischarge) }, colors.usageBattery),
            lineOf(usage.usageHistory.map { point(it.localStartTime, it.consumptionPowerCoveredByGridImport) }, colors.usageGridDirect),
        )
    )
}

/** The exchange panel chart: the signed grid power over the day, in the colour [lineColor] gives. */
class LinePanelRenderer(context: Context, private val lineColor: () -> Color) : LineChart(context) {
    /** The points of one day from [start]; the empty timeline shows the bare axes. */
    class Timeline(val start: LocalDateTime? = null, val points: List<LineChartData.Point> = emptyList())

    init {
        /**
         * These colours are fixed, while HomegridPanelRenderer takes its colours from the theme.
         */
        configurePanelChart(Color.Transparent, Color.LightGray, Color.Gray)
    }

    /**
     * The initial Timeline goes straight into the backing field without running the setter, so
     * nothing is shown until the first assignment.
     */
    var baseline = Timeline()
        set(value) {
            field = value
            // lineColor is called on every assignment, so a changed colour only appears with the
            // next one.
            show(value.start, listOf(lineOf(value.points, lineColor())))
        }

    /**
     * Only builds the Timeline; nothing is drawn until it is assigned to baseline.
     */
    fun allValues(start: LocalDateTime, history: List<HomegridEnergyHistoryUi.ExchangeUi.ExchangeHistorySnapshotUi>) =
        Timeline(start, history.map { point(it.localStartTime, it.gridPower) })
}

private fun LineChart.configurePanelChart(background: Color, gridLine: Color, labelsColor: Color) = bites {
    chartProperties = LineChartProperties(
        backgroundColor = background,
        gridLineColor = gridLine,
        xAxisVariant = DrawXAxis.AT_THE_BOTTOM,
        showXAxisOnlyFirstAndLastLabels = true,
    )
    labels = LabelFormatter { label = shortDateTimeFormatter.format(it) }
    xAxis { labelTextColor = labelsColor.toArgb() }
    leftY { labelTextColor = labelsColor.toArgb() }
    rightY { labelTextColor = labelsColor.toArgb() }
}

// The freeze time is the day's start, taken as UTC like the points.
private fun LineChart.show(start: LocalDateTime?, sets: List<LineChartData.DataSet>) = bites {
    // A null start gives a null freezeModeMillis.
    freezeModeMillis = start?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
    datasets = sets
}

/**
 * The Double is narrowed to Float, which keeps about seven significant digits.
 */
private fun point(time: LocalDateTime, value: Double) = LineChartData.Point(time, value.toFloat())

private fun lineOf(points: List<LineChartData.Point>, color: Color) =
    LineChartData.DataSet(points, LineChartData.DataSet.Style(lineWidth = 2f, lineColor = color))
