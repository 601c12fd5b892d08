/*
 * Builds the homegrid dashboard's solar section: a production chart stacked above a summary tile
 * with three percentage lines and the day's production sum. SolarPanel owns the only shared state,
 * a layout weight for the tile. TextSummary's last line raises that weight once when its text
 * overflows, so the tile gets more height on the next pass. Chart passes the history to a
 * view-based renderer through AndroidView and rebuilds its update callback only when the data
 * changes. The top-level values build a fixed sample of PvUi data.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import android.content.Context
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/**
 * Evaluated once, when the file's top-level values are initialized: the current time in the app
 * time zone, cut to midnight, so every sample timestamp falls on that day.
 */
private val startOfDay = LocalDateTime.now(DateTimeUtils.appTimeZoneId()).truncatedTo(ChronoUnit.DAYS)
/**
 * The fixed seed makes the sample values identical on every run.
 */
private val random = Random(3L)

// Sample production data: one value every 15 minutes over a whole day
private val previewPvData = HomegridEnergyHistoryUi.PvUi(
    49,
    21,
    18,
    100.51,
    ArrayList<HomegridEnergyHistoryUi.PvUi.PvHistorySnapshotUi>(96).apply {
        // Index i starts i*15 minutes after midnight, so the 96th snapshot starts at 23:45. Each
        // value is drawn from 0 up to, but not including, 10.0.
        for (i in 0 until 96) {
            add(
                HomegridEnergyHistoryUi.PvUi.PvHistorySnapshotUi(
                    startOfDay.plusMinutes(i * 15L),
                    random.nextDouble(10.0)
                )
            )
        }
    }
)

/**
 * The chart takes weight 2 and the tile takes graphWeight, so the height left after the 20 dp
 * spacer is split 2:1 at first and 1:1 once the tile grows.
 */
@Suppress("MagicNumber")
@Composable
fun SolarPanel(
    pvData: HomegridEnergyHistoryUi.PvUi,
    modifier: Modifier = Modifier
) {
    // Remembered so that the raised weight survives recomposition; it starts at 1f.
    var graphWeight by remember { mutableFloatStateOf(1f) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Chart(
            pvData,
            modifier = Modifier
                .weight(2f)
                .padding(bottom = 4.dp)
                .fillMaxWidth()
                .testTag("homegrid_flow_subSection_graph_container")
        )

        Spacer(modifier = Modifier.height(20.dp))

        VelvoNexTileContainer(
            title = stringResource(R.string.homegrid_solar_panel_summary_card_title),
            false,
            false,
            {},
            modifier = Modifier
                .weight(graphWeight)
                .fillMaxWidth(),
            icon = R.drawable.ic_slim_sun_symbol,
        ) {
            // The equality check makes this a one-way switch: after the first overflow the weight
            // stays at 2f, even if later layouts fit.
            TextSummary(pvData = pvData, onLastLineLayout = { if (it.hasVisualOverflow && graphWeight == 1f) graphWeight = 2f })
        }
    }
}

@Composable
private fun Chart(ui: HomegridEnergyHistoryUi.PvUi, modifier: Modifier) {
    val colorPalette = VelvoNexTheme.colors

    // Earliest start time in the production history
    val lastXValue = remember(ui) {
        // This is null when the history is empty, and the null is passed on to the renderer
        // unchanged.
        ui.productionHistory.minOfOrNull { hist -> hist.localStartTime }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The factory lambda is rebuilt only when the theme colors change.
        val draw = remember(colorPalette) {
            { context: Context -> HomegridPanelRenderer(context, colorPalette) }
        }
        // The update callback is keyed on ui and the earliest start time. It is replaced, and the
        // renderer is fed the full history again, only when the data changes.
        AndroidView(
            factory = draw,
            modifier = Modifier.fillMaxSize(),
            update = remember(lastXValue, ui) {
                { view: HomegridPanelRenderer -> view.update(lastXValue, ui.productionHistory) }
            }
        )
    }
}

/**
 * Where the production went, in percent, above the day's production sum. The last line reports
 * its layout, so the caller can make room when it overflows.
 */
@Composable
private fun TextSummary(pvData: HomegridEnergyHistoryUi.PvUi, onLastLineLayout: (TextLayoutResult) -> Unit) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Spacer(modifier = Modifier.height(2.dp))
    // Weight 1f lets the percentage lines take all the height left over, which keeps the
    // production sum at the bottom of the tile.
    Column(
        modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 5.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TileSubtitle(text = stringResource(R.string.production_report_product_overview_pv_sold_percentage, pvData.productionToConsumptionPercentage))
        TileSubtitle(text = stringResource(R.string.production_report_product_overview_pv_stored_percentage, pvData.productionToBatteryPercentage))
        // Only this third line reports its layout, so overflow on the first two lines does not
        // enlarge the tile.
        TileSubtitle(
            text = stringResource(R.string.production_report_product_overview_pv_sold_to_grid_percentage, pvData.productionToGridPercentage),
            onTextLayout = onLastLineLayout
        )
    }
    // The sum is shown with two decimals next to the kWh unit.
    TileValueAndUnit(
        value = pvData.productionSum.toTwoDecimalString(),
        unit = stringResource(R.string.value_and_unit_kwh_unit),
        modifier = Modifier.padding(start = 4.dp)
    )
}
