/*
 * Draws a usage panel: a chart of the usage history on top and a tile below it with the share of
 * usage covered by PV, battery and grid, followed by the usage sum. The chart is an Android view
 * renderer that receives the earliest history timestamp and the full usage data. The two parts
 * split the height by weight, and the tile's weight is raised once when its last coverage line
 * overflows. Top-level sample data holds a full day of quarter-hour snapshots.
 */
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
import androidx.compose.ui.text.TextLayoutResult
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnit
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.toTwoDecimalString
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.UsageUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi.UsageUi.UsageHistorySnapshotUi
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/**
 * Set once, when this file's top-level values are first initialised, so it stays the start of that
 * day in the app's time zone.
 */
private val startOfToday = LocalDateTime.now(DateTimeUtils.appTimeZoneId()).truncatedTo(ChronoUnit.DAYS)
/**
 * The fixed seed makes the sample values identical on every run.
 */
private val seededRandom = Random(4L)
/**
 * 97 steps of 15 minutes run from 0 to 1440 minutes, so step 96 lands on midnight at the end of
 * today. Each of the three values lies in the range 0 inclusive to 10 exclusive. The leading
 * numbers are positional, so their meaning depends on UsageUi's parameter order.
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
    // Starts at 1 and becomes 2 once the tile's last line overflows, so the tile gets more room.
    var detailRowsWeight: Float by remember { mutableFloatStateOf(1F) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 2 against the tile's weight of 1 gives the chart two thirds of the leftover
        // height; once the tile's weight is 2, each gets half.
        Chart(
            usageData,
            Modifier
                .weight(2f)
                .padding(bottom = 4.dp)
                .fillMaxWidth()
                .testTag("homegrid_flow_subSection_graph_container")
        )

        // This fixed gap is taken out before the weights split the remaining height.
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
        ) {
            // The check for 1f means the weight changes at most once. Later layouts that still
            // report overflow cause no further writes.
            UsageDetailRows(usageData, onLastLineLayout = { if (it.hasVisualOverflow && detailRowsWeight == 1f) detailRowsWeight = 2f })
        }
    }
}

@Composable
private fun Chart(
    usageData: UsageUi,
    modifier: Modifier
) {
    // Read here because the factory lambda is not composable. The value is captured only when the
    // renderer is created, so a theme change does not reach a renderer that already exists.
    val colors = VelvoNexTheme.colors
    // Earliest start time in the usage history, or null when it is empty
    val firstTimestamp = remember(usageData) {
        // Recomputed only when a usageData that is not equal to the last one arrives.
        usageData.usageHistory.minOfOrNull(UsageHistorySnapshotUi::localStartTime)
    }
    Box(modifier, Alignment.TopStart) {
        // The factory builds the renderer once. The update block runs after creation and again on
        // recompositions, passing the current timestamp and data.
        AndroidView(
            factory = {
                HomegridPanelRenderer(it, colors)
            },
            modifier = Modifier
                .fillMaxSize(),
            update = { renderer ->
                renderer.update(firstTimestamp, usageData)
            }
        )
    }
}

/**
 * How the usage was covered, in percent and in the chart's colours, above the day's usage sum.
 * The last line reports its layout, so the caller can make room when it overflows.
 */
@Composable
private fun UsageDetailRows(usageData: UsageUi, onLastLineLayout: (TextLayoutResult) -> Unit) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Spacer(modifier = Modifier.height(2.dp))
    // Weight 1 gives the bullet lines all the height left after the spacer and the sum row, which
    // pushes the sum to the bottom.
    Column(
        modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 5.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TileSubtitleWithBulletPoint(
            text = stringResource(R.string.production_report_product_overview_usage_covered_pv_percentage, usageData.coveredByPvProductionPercentage),
            color = VelvoNexTheme.colors.usageSolarDirect
        )
        TileSubtitleWithBulletPoint(
            text = stringResource(R.string.production_report_product_overview_usage_covered_battery_percentage, usageData.coveredByBatteryDischargePercentage),
            color = VelvoNexTheme.colors.usageBattery
        )
        // Only this line reports its layout, so overflow of the earlier lines does not trigger the
        // weight change.
        TileSubtitleWithBulletPoint(
            text = stringResource(R.string.production_report_product_overview_usage_covered_grid_percentage, usageData.coveredByGridImportPercentage),
            color = VelvoNexTheme.colors.usageGridDirect,
            onTextLayout = onLastLineLayout
        )
    }
    // The sum is shown with two decimals next to the kWh unit string.
    TileValueAndUnit(
        value = usageData.usageSum.toTwoDecimalString(),
        unit = stringResource(R.string.value_and_unit_kwh_unit),
        modifier = Modifier.padding(start = 4.dp)
    )
}
