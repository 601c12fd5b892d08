/*
 * Models the dashboard energy overview as one of four states: loading, failed with its exception,
 * ready with accumulated energy flow data, or ready without it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi

sealed class EnergyOverviewUiState {
    @Immutable
    data class Error(val exception: Throwable) : EnergyOverviewUiState()

    @Immutable
    data class ReadyWithEnergyFlow(
        val homegridPowerFlow: HomegridEnergyAccumulatedOverviewUi,
    ) : EnergyOverviewUiState()

    data object Loading : EnergyOverviewUiState()

    /**
     * Ready, but with no energy flow data, so it carries no payload, unlike ReadyWithEnergyFlow.
     */
    data object ReadyWithoutEnergyFlow : EnergyOverviewUiState()
}
