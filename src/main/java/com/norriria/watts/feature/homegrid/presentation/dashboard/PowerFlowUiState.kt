/*
 * Lists the states of the dashboard's power flow area, as chosen by HomegridDashboardViewModel.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

sealed class PowerFlowUiState {
    object Loading : PowerFlowUiState()

    data class ReadyWithPowerFlow(
        val homegridPowerFlow: HomegridPowerFlow
    ) : PowerFlowUiState()

    data class Error(val exception: Throwable) : PowerFlowUiState()

    /**
     * Chosen when the location has no Homegrid device.
     */
    object ReadyWithoutPowerFlow : PowerFlowUiState()
}
