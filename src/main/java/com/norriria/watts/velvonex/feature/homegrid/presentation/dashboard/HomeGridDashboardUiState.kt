/*
 * Holds the immutable snapshot the homegrid dashboard screen reads: onboarding status, power flow,
 * energy overview, selected scheme and period, two error fields, control plan and performance. The
 * last two start as Loading, and isHomegridOnboarded is null until set.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Immutable
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState

@Immutable
data class HomeGridDashboardUiState(
    val isHomegridOnboarded: Boolean? = null,
    val powerFlowUiState: PowerFlowUiState,
    val energyOverviewUiState: EnergyOverviewUiState,
    val energyPowerFlowSchemeType: HomegridEnergyPowerFlowSchemeType,
    val energyOverviewPeriodDates: HomegridEnergyAccumulatedOverviewDates,
    val error: Pair<Throwable, Boolean>? = null,
    val isErrorVisible: Throwable? = null,
    val controlPlanUiState: HomegridControlPlanUiState = HomegridControlPlanUiState.Loading,
    val performanceUiState: PerformanceUiState = PerformanceUiState.Loading
)
