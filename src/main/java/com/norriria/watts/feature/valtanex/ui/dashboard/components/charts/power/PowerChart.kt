/*
 * Renders a list of realtime readings as an MPAndroidChart LineChart inside Compose, and includes
 * a preview with four sample readings. The AndroidView factory builds and styles the chart view
 * once. On each update, both entry lists are rebuilt and handed to configureLineChart before a
 * redraw. Each entry's x is its item's index, and the whole item is attached as entry data, which
 * is the shape PowerChartValueFormatter expects.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase

/**
 * The sample deltas 1, -3, 7, 12 and totals 0, 2, 4, 5 produce x values 0 to 3; for example, the
 * second item gives (1, -3) on the delta line and (1, 2) on the other line.
 */
@Preview
@Composable
fun PowerChartPreview() {
    PowerChart(
        modifier = Modifier.fillMaxSize(),
        values = listOf(
            ObserveRealtimeDataUseCase.RealtimeData(
                powerTotal = 0f,
                powerTotalDelta = 1f,
                current = LiveMeterData.Phases(12.0, 12.0, 12.0),
                voltage = LiveMeterData.Phases(23.0, 23.0, 23.0),
                power = LiveMeterData.Phases(595.0, 1197.0, -595.0)
            ),
            ObserveRealtimeDataUseCase.RealtimeData(
                powerTotal = 2f,
                powerTotalDelta = -3f,
                current = LiveMeterData.Phases(12.0, 12.0, 12.0),
                voltage = LiveMeterData.Phases(23.0, 23.0, 23.0),
                power = LiveMeterData.Phases(595.0, 1197.0, -595.0)
            ),
            ObserveRealtimeDataUseCase.RealtimeData(
                powerTotal = 4f,
                powerTotalDelta = 7f,
                current = LiveMeterData.Phases(12.0, 12.0, 12.0),
                voltage = LiveMeterData.Phases(23.0, 23.0, 23.0),
                power = LiveMeterData.Phases(595.0, 1197.0, -595.0)
            ),
            ObserveRealtimeDataUseCase.RealtimeData(
                powerTotal = 5f,
                powerTotalDelta = 12f,
                current = LiveMeterData.Phases(12.0, 12.0, 12.0),
                voltage = LiveMeterData.Phases(23.0, 23.0, 23.0),
                power = LiveMeterData.Phases(595.0, 1197.0, -595.0)
            )
        )
    )
}

/**
 * Plots the total delta and the net total as two lines, one point per item in values.
 */
@Composable
fun PowerChart(modifier: Modifier = Modifier, values: List<ObserveRealtimeDataUseCase.RealtimeData>) {
    // The factory runs once per view, and update runs after it and again when PowerChart
    // recomposes with a new values list. Note that powerTotalValues holds powerTotalDelta and
    // powerProductionValues holds powerTotal.
    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            LineChart(viewContext).apply {
                // Scaling is turned off on both axes, so zoom gestures leave the visible range
                // unchanged.
                setScaleEnabled(false)

                // Fixed offsets replace the chart's automatic offset calculation: the left, right
                // and bottom margins come from the same converted 32f value, and the top margin is
                // zero.
                setViewPortOffsets(
                    32f.pixelsToDp(context).dpToPx(), 0f,
                    32f.pixelsToDp(context).dpToPx(), 32f.pixelsToDp(context).dpToPx()
                )

                // These calls run only when the view is created, not when data changes, so edits
                // to them don't affect an existing chart.
                configureChart()
                configureDescription(context)
                configureXAxis(context)
                configureLeftAxis(context)
                configureRightAxis()
            }
        },
        update = {
            val powerTotalValues = values.mapIndexed { index, entry ->
                Entry(index.toFloat(), entry.powerTotalDelta, entry)
            }

            val powerProductionValues = values.mapIndexed { index, entry ->
                Entry(index.toFloat(), entry.powerTotal, entry)
            }

            it.configureLineChart(powerTotalValues, powerProductionValues)
            it.invalidate()
        }
    )
}
