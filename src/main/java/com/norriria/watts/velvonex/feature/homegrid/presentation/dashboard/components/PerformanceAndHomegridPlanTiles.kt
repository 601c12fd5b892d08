/*
 * Lays out the dashboard's performance and Homegrid plan tiles side by side, each in an
 * equal-width half of a row, and shows them only once the dashboard state marks Homegrid as
 * onboarded. The public composable hands each half to a private dispatcher. The dispatcher picks
 * the tile by a PillState value, passes it only its own slice of the dashboard state, and wraps
 * the reload callback so it carries the matching reload target. File-level values also build a
 * ready control plan state from a fixed list of plan phases, and a ready performance state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready.Savings
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready.Savings.SavingsByDuration
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanTile
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTile
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Both tiles share one onReload and are told apart only by the HomegridDashboardReloadData value
 * each passes, while each click handler goes to its own tile.
 */
@Composable
fun PerformanceAndHomegridPlanTiles(
    uiState: HomeGridDashboardUiState,
    onPerformanceTileClick: () -> Unit,
    onHomegridPlanTileClick: () -> Unit,
    onReload: (HomegridDashboardReloadData) -> Unit,
    modifier: Modifier = Modifier
){
    // height(IntrinsicSize.Max) fixes the row at the tallest tile's intrinsic height, and both
    // tiles fill their height. So they end up equally tall even when one has less content.
    // fillMaxSize then takes the full width and fills that fixed height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // isHomegridOnboarded is compared with true, so both null and false keep the tile hidden.
        // Both halves use weight(1f), so each gets half the width. The 6dp end padding here plus
        // the 6dp start padding on the other half give a 12dp gap between the tiles.
        // animateContentSize smooths size changes as the tile content changes.
        AnimatedVisibility(
            visible = uiState.isHomegridOnboarded == true,
            modifier = Modifier
                .weight(1f)
                .padding(end = 6.dp)
                .fillMaxHeight()
                .animateContentSize()
        ) {
            // The whole dashboard state goes in; DashboardTilesContent picks out
            // performanceUiState for this tile.
            DashboardTilesContent(
                uiState = uiState,
                onTileClick = onPerformanceTileClick,
                onReload = onReload,
                tileType = PillState.PERFORMANCE,
            )
        }

        // Uses the same visibility condition and weight as the left half, so the two tiles appear
        // and disappear together.
        AnimatedVisibility(
            visible = uiState.isHomegridOnboarded == true,
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp)
                .fillMaxHeight()
                .animateContentSize()
        ) {
            // Routes to HomegridPlanTile, which receives controlPlanUiState and reloads with
            // CONTROL_PLAN.
            DashboardTilesContent(
                uiState = uiState,
                onTileClick = onHomegridPlanTileClick,
                onReload = onReload,
                tileType = PillState.HOMEGRID_PLAN,
            )
        }
    }
}

/** Which of the two dashboard tiles a [DashboardTilesContent] shows. */
enum class PillState { PERFORMANCE, HOMEGRID_PLAN }

/**
 * One dashboard tile filling its slot: the performance tile with its savings, or the Homegrid plan
 * tile with the control plan. Each tile's reload asks for its own part of the dashboard.
 */
@Composable
private fun DashboardTilesContent(
    uiState: HomeGridDashboardUiState,
    onTileClick: () -> Unit,
    onReload: (HomegridDashboardReloadData) -> Unit,
    tileType: PillState,
) {
    // The when is exhaustive over PillState, so a new enum value needs a new branch here. Each
    // tile fills its slot's height, which is how it stretches to the shared row height.
    when (tileType) {
        // The reload lambda fixes the target to PERFORMANCE, so the tile itself never chooses
        // which part of the dashboard to reload.
        PillState.PERFORMANCE -> PerformanceTile(
            uiState = uiState.performanceUiState,
            onClick = onTileClick,
            onReload = { onReload(HomegridDashboardReloadData.PERFORMANCE) },
            modifier = Modifier.fillMaxHeight()
        )
        PillState.HOMEGRID_PLAN -> HomegridPlanTile(
            uiState = uiState.controlPlanUiState,
            onClick = onTileClick,
            onReload = { onReload(HomegridDashboardReloadData.CONTROL_PLAN) },
            modifier = Modifier.fillMaxHeight()
        )
    }
}

/**
 * Built on a fixed date in a fixed zone, so the phase times do not depend on the device clock or
 * time zone. Every phase is derived from midnight with withHour; phases that end at 09:00 end on the next day.
 */
private val planPhases = ZonedDateTime.of(
    2025,
    9,
    25,
    0,
    0,
    0,
    0,
    ZoneId.of("Europe/Copenhagen")
).let { baseTime ->
    listOf(
        // This is the phase that should render
        HomegridPlanPhaseUi(
            1L,
            from = baseTime.withHour(9),
            to = baseTime.withHour(11),
            timeRemaining = Duration.of(75, ChronoUnit.MINUTES),
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0.7f,
        ),

        HomegridPlanPhaseUi(
            2L,
            from = baseTime.withHour(11),
            to = baseTime.withHour(15),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.HOLD,
            phaseProgress = 0f,
        ),
        HomegridPlanPhaseUi(
            3L,
            from = baseTime.withHour(15),
            to = baseTime.withHour(23),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_DISCHARGE,
            phaseProgress = 0f,
        ),
        HomegridPlanPhaseUi(
            4L,
            from = baseTime.withHour(23),
            to = baseTime.plusDays(1).withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.INVERTER_DEFAULT,
            phaseProgress = 0f,
        ),

        HomegridPlanPhaseUi(
            5L,
            from = baseTime.withHour(23),
            to = baseTime.plusDays(1).withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_DISCHARGE,
            phaseProgress = 0f,
        ),
        HomegridPlanPhaseUi(
            6L,
            from = baseTime.withHour(23),
            to = baseTime.plusDays(1).withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0f,
        ),

        HomegridPlanPhaseUi(
            7L,
            from = baseTime.withHour(23),
            to = baseTime.plusDays(1).withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.HOLD,
            phaseProgress = 0f,
        ),
        HomegridPlanPhaseUi(
            8L,
            from = baseTime.withHour(23),
            to = baseTime.plusDays(1).withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0f,
        )
    )
}

/**
 * This ready plan state uses the first entry of planPhases as its current phase: the forced-charge
 * phase from 09:00 to 11:00, with 0.7 progress and 75 minutes remaining. first() throws on an
 * empty list, but planPhases always holds eight entries.
 */
val controlPlanUiState = HomegridControlPlanUiState.Ready(
    phases = planPhases,
    currentPhase = planPhases.first(),
)

/**
 * This ready performance state holds CO2 and currency savings. Each is split into an all-time and
 * a period value, and each of those holds an absolute amount and a percentage. The daily map is
 * empty, so no per-day values are carried.
 */
val performanceUiState = PerformanceUiState.Ready(
    savings = Savings(
        co2 = SavingsByDuration(
            allTime = SavingsValues(
                absolute = 9999.0,
                percentage = 75.6,
            ),
            period = SavingsValues(
                absolute = 1200.0,
                percentage = 11.0,
            ),
        ),
        currency = SavingsByDuration(
            allTime = SavingsValues(
                absolute = 2021.0,
                percentage = 83.0,
            ),
            period = SavingsValues(
                absolute = 800.0,
                percentage = 5.0,
            ),
        )
    ),
    daily = DailyPerformance(
        values = emptyMap()
    )
)
