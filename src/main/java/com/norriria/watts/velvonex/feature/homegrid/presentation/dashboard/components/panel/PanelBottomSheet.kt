/*
 * Shows a bottom sheet with a four-page horizontal pager, one page per HomegridPanel, and page
 * indicators above it. Each page takes an energy history from the overview state based on the flow
 * scheme type: today's for LIVE and TODAY, yesterday's for YESTERDAY, and none for NEXT_24_HOURS.
 * That history fills PanelScaffold with date texts, a battery-only charge label and a body that
 * shows loading, an error with reload, or the panel's legend. The state and callbacks pass
 * unchanged down to every page, and reloads and battery chart type choices go back to the caller.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.DataNotAvailable
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.dayOfWeekText
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.monthAndDayText
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi

/**
 * Each pager page is mapped back to a panel by index, so every page number from 0 to 3 must match
 * exactly one HomegridPanel entry. Otherwise `first` throws NoSuchElementException.
 */
@Composable
fun PanelBottomSheet(
    panel: HomegridPanel,
    energyOverviewUiState: EnergyOverviewUiState,
    energyFlowSchemeType: HomegridEnergyPowerFlowSchemeType,
    onReloadDataClick: () -> Unit,
    selectedBatteryChartType: BatteryChartType,
    onBatteryChartTypeSelected: (BatteryChartType) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // panel.index is only read when the pager state is first created. A later, different panel
    // argument does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = panel.index,
        pageCount = { 4 },
    )

    // The indicator follows currentPage, so it updates as the user swipes between pages.
    VelvoNexPageIndicators(
        pageCount = pagerState.pageCount,
        selectedIndex = pagerState.currentPage,
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
            .padding(vertical = 9.dp)
    )

    // All pages get the same state and callbacks and differ only in their panel, so they show one
    // shared history from different angles.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        PageContent(
            panel = HomegridPanel.entries.first { it.index == page },
            energyOverviewUiState = energyOverviewUiState,
            onReloadDataClick = onReloadDataClick,
            energyFlowSchemeType = energyFlowSchemeType,
            selectedBatteryChartType = selectedBatteryChartType,
            onBatteryChartTypeSelected = onBatteryChartTypeSelected
        )
    }
}

/**
 * Wraps the reload message in the same clipped card shape as the loading placeholder. A reload tap
 * is handed directly to the caller's callback.
 */
@Composable
private fun ErrorStateContent(
    onReloadDataClick: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .clip(VelvoNexTheme.shapes.radiusM)
        .background(VelvoNexTheme.colors.surfaceCard),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    val errorText = stringResource(R.string.homepage_energy_panel_error_default_text)
    ErrorWithReload(
        modifier = Modifier.fillMaxSize(),
        onClick = onReloadDataClick,
        message = errorText
    )
}

/**
 * Nothing is drawn beneath the shimmer. The placeholder is always visible and only fills the
 * card's space until the state is ready.
 */
@Composable
private fun LoadingStateContent() = Box(
    modifier = Modifier
        .fillMaxSize()
        .clip(VelvoNexTheme.shapes.radiusM)
        .background(VelvoNexTheme.colors.surfaceCard)
        .placeholder(
            visible = true,
            highlight = PlaceholderHighlight.shimmer(),
        )
)

@Composable
private fun PageContent(
    panel: HomegridPanel,
    energyOverviewUiState: EnergyOverviewUiState,
    onReloadDataClick: () -> Unit,
    energyFlowSchemeType: HomegridEnergyPowerFlowSchemeType,
    selectedBatteryChartType: BatteryChartType,
    onBatteryChartTypeSelected: (BatteryChartType) -> Unit
) {
    // Recomputed only when the overview state or the scheme type changes. A null result means
    // there is no history for this view: either the state is not ready, or the forecast scheme is
    // selected.
    val energyHistoryResult: Result<HomegridEnergyHistoryUi>? = remember(
        energyOverviewUiState,
        energyFlowSchemeType
    ) {
        // Each branch with history casts its value to the History variant. Result.map rethrows
        // from its transform, so a successful result holding another variant throws here, while a
        // failed result passes through unchanged.
        return@remember if (energyOverviewUiState is EnergyOverviewUiState.ReadyWithEnergyFlow) {
            when (energyFlowSchemeType) {
                HomegridEnergyPowerFlowSchemeType.LIVE -> {
                    // Live view shows today's history
                    val energyResult = energyOverviewUiState.homegridPowerFlow.today
                    return@remember energyResult.map {
                        (it as HomegridEnergyAccumulatedOverviewUi.History).energyHistory
                    }
                }

                // Being null here hides the date texts and the battery label, and leads the legend
                // to show its no-data message rather than an error.
                HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> {
                    null
                }

                HomegridEnergyPowerFlowSchemeType.TODAY -> {
                    val energyResult = energyOverviewUiState.homegridPowerFlow.today
                    return@remember energyResult.map {
                        (it as HomegridEnergyAccumulatedOverviewUi.History).energyHistory
                    }
                }

                HomegridEnergyPowerFlowSchemeType.YESTERDAY -> {
                    // Same as TODAY, but takes yesterday's accumulated result.
                    val energyResult = energyOverviewUiState.homegridPowerFlow.yesterday

                    return@remember energyResult.map {
                        (it as HomegridEnergyAccumulatedOverviewUi.History).energyHistory
                    }
                }
            }
        } else {
            null
        }
    }

    // The day-of-week and month-day texts both come from the history's local start time. They are
    // null when there is no successful history.
    PanelScaffold(
        panel,
        energyHistoryResult?.getOrNull()?.localStartTime?.dayOfWeekText(),
        energyHistoryResult?.getOrNull()?.localStartTime?.monthAndDayText(),
        {
            PanelChart(
                panel = panel,
                energyHistoryResult = energyHistoryResult
            )
        }
    ) {
        // Order matters here. A state that is not ready always shows the shimmer first, and only
        // then is a failed result shown as an error. Example: a ready state with NEXT_24_HOURS
        // gives a null result, `null == true` is false, so PanelLegend runs and shows its no-data
        // message.
        when {
            energyOverviewUiState !is EnergyOverviewUiState.ReadyWithEnergyFlow -> LoadingStateContent()
            energyHistoryResult?.isFailure == true -> ErrorStateContent(onReloadDataClick)
            else -> PanelLegend(
                panel = panel,
                energyHistoryResult = energyHistoryResult,
                selectedBatteryChartType = selectedBatteryChartType,
                onBatteryChartTypeSelected = onBatteryChartTypeSelected
            )
        }
    }
}

/**
 * The battery page shows the last state of charge next to the date; the other pages show
 * nothing here. A missing history or charge shows 0.
 */
@Composable
private fun RowScope.PanelChart(
    panel: HomegridPanel,
    energyHistoryResult: Result<HomegridEnergyHistoryUi>?
) = AnimatedVisibility(visible = energyHistoryResult != null && panel == HomegridPanel.BATTERY) {
    // A failed result is non-null and so passes the visibility check. On the battery page this
    // shows the label with 0 while the body shows the error.
    val stateOfCharge = energyHistoryResult?.getOrNull()?.battery?.lastBatteryStateOfCharge?.roundToIntOrNull() ?: 0
    Text(
        text = stringResource(R.string.homegrid_flow_subSection_battery_label_percentageCharged, stateOfCharge),
        color = VelvoNexTheme.colors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = VelvoNexTheme.typography.bodySmall,
    )
}

/**
 * The page's panel for a delivered history; without one (as for the forecast view) the page says
 * no data is available.
 */
@Composable
private fun PanelLegend(
    panel: HomegridPanel,
    energyHistoryResult: Result<HomegridEnergyHistoryUi>?,
    selectedBatteryChartType: BatteryChartType,
    onBatteryChartTypeSelected: (BatteryChartType) -> Unit
) {
    val energyHistory = energyHistoryResult?.getOrNull()
    // Failed results are caught before this in PageContent, so null reaches here only when no
    // history applies, such as the forecast view.
    if (energyHistory == null) {
        DataNotAvailable(stringResource(R.string.homegrid_flow_error_noData_description))
        return
    }
    // The when covers each HomegridPanel entry, and each panel gets only its own slice of the
    // history. The battery panel also gets the chart type selection, which is held and changed by
    // the caller.
    when (panel) {
        HomegridPanel.SOLAR -> SolarPanel(energyHistory.pv)
        HomegridPanel.USAGE -> UsagePanel(energyHistory.usage)
        HomegridPanel.EXCHANGE -> ExchangePanel(energyHistory.exchange)
        HomegridPanel.BATTERY -> BatteryPanel(energyHistory.battery, selectedBatteryChartType, onBatteryChartTypeSelected)
    }
}
