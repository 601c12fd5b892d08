package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dashboard.render.HomegridPanelRenderer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.UsageUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.UsageUi.UsageHistorySnapshotUi
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/**
 * Evaluated once at file load, so it does not advance past midnight.
 */
private val startOfToday = LocalDateTime.now(DateTimeUtils.appTimeZoneId()).truncatedTo(ChronoUnit.DAYS)
/**
 * A fixed seed makes the sample values identical on every run.
 */
private val seededRandom = Random(4L)
/**
 * 97 snapshots at 15-minute steps span midnight to the next midnight inclusive (96 × 15 = 1440
 * minutes). Each value falls in [0, 10).
 */
private val sampleUsage = UsageUi(
    2,
    31,
    67,
    1.8,
    List(97) { step ->
        UsageHistorySnapshotUi(
            startOfToday.plusMinutes(step * 15L),
            seededRandom.nextDouble(10.0),
            seededRandom.nextDouble(10.0),
            seededRandom.nextDouble(10.0)
        )
    }
)

@Composable
fun UsagePanel(
    usageData: UsageUi,
    modifier: Modifier = Modifier
) {
    // Starts at 1 and is recomputed from the tile's reported height: (384 - h) / 384, clamped to
    // 0..1. For example, h = 96 gives 0.75, and h = 384 or more gives 0.
    var detailRowsWeight: Float by remember { mutableFloatStateOf(1F) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 2 against the tile's weight of at most 1 gives the chart at least two thirds of
        // the leftover height. With a tile weight of 0.75 the chart gets about 73%.
        Chart(
            usageData,
            Modifier
                .weight(2f)
                .padding(bottom = 4.dp)
                .fillMaxWidth()
                .testTag("homegrid_flow_subSection_graph_container")
        )

        Spacer(Modifier.height(20.dp))
        VelvoNexTileContainer(
            stringResource(R.string.usage),
            false,
            false,
            {},
            Modifier
                .weight(detailRowsWeight)
                .fillMaxWidth(),
            // drawable resource id of the tile icon
            2131231092,
        ) { lastHeight ->
            detailRowsWeight = ((384f - lastHeight) / 384f).coerceIn(0f, 1f)
            UsageDetailRows(usageData)
        }
    }
}

@Composable
private fun Chart(
    usageData: UsageUi,
    modifier: Modifier
) {
    val colors = VelvoNexTheme.colors
    // Earliest start time in the usage history, or null when it is empty
    val firstTimestamp = remember(usageData) {
        usageData.usageHistory.minOfOrNull(UsageHistorySnapshotUi::localStartTime)
    }
    Box(modifier, Alignment.TopStart) {
        // The factory runs once per view, and update reruns with each new usageData.
        AndroidView(
            factory = {
                HomegridPanelRenderer(colors = colors)
            },
            modifier = Modifier
                .fillMaxSize(),
            update = { renderer ->
                renderer.update(firstTimestamp, usageData)
            }
        )
    }
}
