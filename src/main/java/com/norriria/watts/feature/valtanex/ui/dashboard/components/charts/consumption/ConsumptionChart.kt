/*
 * Wraps an MPAndroidChart BarChart in a titled card to plot a list of five-minute values, with the
 * list index as the x position. The AndroidView factory configures the chart once with two empty
 * data sets, consumed at index 0 and produced at index 1. Each update replaces their entries from
 * the current list. Every entry carries its FiveMinuteValues as data, which
 * ConsumptionChartValueFormatter reads back to label the x axis with local times.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.format.KwValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.RoundedBarChartRenderer
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
import com.norriria.watts.feature.valtanex.ui.theme.UsageColor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun ConsumptionChart(modifier: Modifier = Modifier, fiveMostRecentValues: List<FiveMinuteValues>) {
    Card(modifier = modifier, shape = RectangleShape) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header()
            ConsumptionChartBody(modifier = Modifier.fillMaxSize(), points = fiveMostRecentValues)
        }
    }
}

@Composable
fun Header() = Text(
    text = stringResource(id = R.string.valtanex_consumption_chart_title),
    style = MaterialTheme.typography.h6,
    fontSize = 16.sp,
    maxLines = 1
)

@Composable
fun ConsumptionChartBody(modifier: Modifier = Modifier, points: List<FiveMinuteValues>) {
    ConsumptionBars(modifier = modifier, values = points)
}

// Consumed values as bars above zero in the consuming colour, produced values below zero in the producing colour
@Composable
fun ConsumptionBars(modifier: Modifier = Modifier, values: List<FiveMinuteValues>) {
    // update runs after the view is created and again when recomposition brings a new list. It
    // maps index i to x = i, with consumed as y in set 0 and produced negated in set 1, so
    // consumed 450 and produced 200 give bars at +450 and -200. The three notify and invalidate
    // calls then recompute the data ranges and axes and redraw.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            BarChart(context).apply {
                legend.isEnabled = false
                description.text = ""
                isDoubleTapToZoomEnabled = false
                isHighlightPerTapEnabled = false
                isHighlightPerDragEnabled = false
                // An empty no-data text keeps the chart blank instead of showing the library's
                // default message.
                setNoDataText("")

                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawLabels(true)
                // Granularity 12 keeps axis labels at least 12 bars apart; at five minutes per bar
                // that is one label per hour, so 24 bars get labels at x 0 and 12.
                xAxis.granularity = 12f
                xAxis.valueFormatter = ConsumptionChartValueFormatter(this)
                axisRight.valueFormatter = KwValueFormatter()
                xAxis.position = XAxis.XAxisPosition.BOTTOM

                axisLeft.setDrawAxisLine(false)
                axisLeft.setDrawLabels(false)
                axisLeft.setDrawGridLines(false)

                axisRight.setDrawLabels(true)
                axisRight.setDrawZeroLine(false)
                axisRight.setZeroLineWidth(1.2f)
                axisRight.setDrawAxisLine(false)
                axisRight.setDrawGridLines(true)

                setDrawBarShadow(false)
                // Replaces the default bar renderer with RoundedBarChartRenderer, built on this
                // chart's animator and viewport.
                renderer = RoundedBarChartRenderer(this, animator, viewPortHandler, 18f)
                data = BarData(
                    BarDataSet(emptyList(), "not-used").apply {
                        setDrawValues(false)
                        colors = listOf(UsageColor.consuming.toArgb())
                    },
                    BarDataSet(emptyList(), "not-used").apply {
                        setDrawValues(false)
                        colors = listOf(UsageColor.producing.toArgb())
                    }
                ).apply {
                    // Both sets use the same x values, but consumed bars sit above zero and
                    // produced bars below, so each pair of half-width bars meets at zero instead
                    // of overlapping.
                    barWidth = 0.5f
                }
            }
        },
        update = { chart ->
            (chart.data.getDataSetByIndex(0) as BarDataSet).values =
                values.mapIndexed { index, value -> BarEntry(index.toFloat(), value.consumed.toFloat(), value) }
            (chart.data.getDataSetByIndex(1) as BarDataSet).values =
                values.mapIndexed { index, value -> BarEntry(index.toFloat(), -value.produced.toFloat(), value) }
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    )
}

// Labels an x position with the local start time of the five minutes its bar stands for
class ConsumptionChartValueFormatter(private val chart: BarChart) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Takes the set-0 entry closest to the label's x and reads back its FiveMinuteValues;
        // missing chart data, no entry, or data of another type gives an empty label.
        val values = chart.data?.getDataSetByIndex(0)?.getEntryForXValue(value, 0f)?.data as? FiveMinuteValues
            ?: return ""
        // startsAt is shown in the device's default zone, so 12:00Z is labelled 13:00 in a UTC+1
        // zone.
        return TIME_FORMAT.format(values.startsAt.atZone(ZoneId.systemDefault()))
    }

    private companion object {
        /**
         * HH:mm gives a 24-hour clock, for example 13:05.
         */
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}

@Preview
@Composable
fun ConsumptionChartPreview() {
    // 24 values 300 s apart cover two hours from 12:00Z; consumed cycles from 400 to 600 in steps
    // of 50, and produced cycles through 0, 100 and 200.
    val start = Instant.parse("2023-01-01T12:00:00Z")
    ConsumptionChart(
        fiveMostRecentValues = List(24) { index ->
            FiveMinuteValues(
                startsAt = start.plusSeconds(300L * index),
                consumed = 400.0 + 50 * (index % 5),
                produced = 100.0 * (index % 3),
                maxConsumedPowerTotal = 700.0,
                maxProducedPowerTotal = 300.0
            )
        }
    )
}
