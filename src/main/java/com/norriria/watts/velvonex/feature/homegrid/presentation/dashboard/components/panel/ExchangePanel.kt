/*
 * Builds a dashboard panel for grid exchange, with a chart across the top and two tiles side by
 * side below it. ExchangePanel passes the same ExchangeUi to Chart and to two ExchangeTileContent
 * calls. Chart draws the history through a LinePanelRenderer hosted in an AndroidView. Both tiles
 * share a remembered float state, and that state sets how tall the tile row is compared with the
 * chart. Demo data at the top of the file covers one day in 15-minute samples.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.homegrid.exchangepanel.ExchangeTileContent
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.ExchangeUi
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/**
 * Evaluated once, when the file's top-level properties are first initialised, in the app's time
 * zone, and then truncated to midnight.
 */
private val startOfToday = LocalDateTime.now(DateTimeUtils.appTimeZoneId()).truncatedTo(ChronoUnit.DAYS)
private val seededRandom = Random(2L) // seeded randomizer to make the random data the same on every run
private val demoExchangeData = ExchangeUi(
    gridImportDirectUsagePercentage = 61,
    gridImportToBatteryPercentage = 39,
    importSum = 21.0,
    gridExportFromBatteryPercentage = 61,
    gridExportFromPvPercentage = 39,
    exportSum = 1.8,
    exchangeHistory = buildList(capacity = 24 * 4 + 1) {
        // 24 * 4 + 1 = 97 points at 15-minute steps, so index 96 lands on the following midnight
        // and closes the day. nextDouble(10.0) is in [0, 10), and subtracting 5 gives [-5, 5), so
        // both signs of gridPower occur.
        repeat(24 * 4 + 1) { index ->
            this += ExchangeUi.ExchangeHistorySnapshotUi(
                localStartTime = startOfToday.plusMinutes(index * 15L),
                gridPower = seededRandom.nextDouble(10.0) - 5
            )
        }
    }
)

@Composable
fun ExchangePanel(
    exchangeData: ExchangeUi,
    modifier: Modifier = Modifier,
) {
    // Handed to both tiles. The row's weight reads floatValue, so any write to this state lays the
    // row out again. At 1f against the chart's 2f, the row gets one third of the height left after
    // the 20 dp spacer, and the chart gets two thirds.
    val heightWeight = remember { mutableFloatStateOf(1f) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Chart(
            ui = exchangeData,
            modifier = Modifier
                .weight(2f)
                .padding(bottom = 4.dp)
                .fillMaxWidth()
                .testTag("homegrid_flow_subSection_graph_container")
        )
        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .weight(heightWeight.floatValue)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            VelvoNexTileContainer(
                stringResource(R.string.homegrid_flow_subSection_header_exchange_consumption),
                false,
                false,
                {},
                modifier = Modifier.weight(1f),
                icon = R.drawable.arrow_current_bold_24,
                content = {
                    ExchangeTileContent(0, exchangeData, heightWeight)(this)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            VelvoNexTileContainer(
                stringResource(R.string.homegrid_flow_subSection_header_exchange_feedIn),
                false,
                false,
                {},
                modifier = Modifier.weight(1f),
                icon = R.drawable.arrow_future_bold_24,
                content = {
                    ExchangeTileContent(1, exchangeData, heightWeight)(this)
                }
            )
        }
    }
}

@Composable
private fun Chart(
    ui: ExchangeUi,
    modifier: Modifier,
) {
    val colors = VelvoNexTheme.colors
    // Keyed on ui, so the earliest start time is recomputed only when the data changes. It is null
    // when exchangeHistory is empty.
    val firstHistoryEntryDate = remember(ui) {
        ui.exchangeHistory.minOfOrNull { it.localStartTime }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // factory creates the renderer once and captures colors::consumption as a bound reference.
        // update runs after creation and again on later recompositions.
        AndroidView(
            factory = { context -> LinePanelRenderer(context, colors::consumption) },
            modifier = Modifier.fillMaxSize(),
            update = { renderer ->
                val baseline = if (firstHistoryEntryDate != null) {
                    // With no history, an empty Timeline is assigned instead, so the renderer does
                    // not keep a previous baseline.
                    renderer.allValues(firstHistoryEntryDate, ui.exchangeHistory)
                } else LinePanelRenderer.Timeline()
                renderer.baseline = baseline
            }
        )
    }
}
