/*
 * Maps a power flow result and a device to PowerFlowUiState: devices that are not onboarded get
 * ReadyWithoutPowerFlow, otherwise the result's Loading, Success or Error case picks the state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

class PowerFlowStateCombiner(private val viewModel: HomegridDashboardViewModel) {
    suspend operator fun invoke(result: Result<HomegridPowerFlow>?, device: HomegridAutomaticDevice): PowerFlowUiState {
        return if (!device.isOnboarded()) {
            PowerFlowUiState.ReadyWithoutPowerFlow
        } else {
            when (result) {
                is Result.Loading -> PowerFlowUiState.Loading(false)
                is Result.Success -> PowerFlowUiState.ReadyWithPowerFlow(result.value)
                is Result.Error -> PowerFlowUiState.Error(result.exception ?: Exception("Unexpected Homegrid real time data error"))
                // With no result yet, the state is Loading(false), and powerFlowAction is called
                // each time a null result arrives here.
                null -> PowerFlowUiState.Loading(false).also { viewModel.powerFlowAction() }
                else -> PowerFlowUiState.Error(Exception("Unexpected Homegrid power flow error"))
            }
        }
    }
}
