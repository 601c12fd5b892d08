package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi

class EnergyOverviewStateLambda(private val viewModel: HomegridDashboardViewModel) : suspend (Result<HomegridEnergyAccumulatedOverviewUi>?, HomegridAutomaticDevice) -> EnergyOverviewUiState {
    override suspend operator fun invoke(energyOverviewResult: Result<HomegridEnergyAccumulatedOverviewUi>?, device: HomegridAutomaticDevice): EnergyOverviewUiState {
        // Check if the device is onboarded
        if (!device.isOnboarded()) {
            // This check runs first, so a device that is not onboarded never triggers a history
            // load and ignores any result.
            return EnergyOverviewUiState.ReadyWithoutEnergyFlow
        }

        // Handle the result from Loading state
        if (energyOverviewResult is Result.Loading) {
            return EnergyOverviewUiState.Loading
        }

        // Handle the result from Success state
        if (energyOverviewResult is Result.Success) {
            return EnergyOverviewUiState.ReadyWithEnergyFlow(
                homegridPowerFlow = energyOverviewResult.value as HomegridEnergyAccumulatedOverviewUi
            )
        }

        // Handle the result from Error state
        if (energyOverviewResult is Result.Error) {
            return EnergyOverviewUiState.Error(
                exception = energyOverviewResult.exception ?: Exception("Unexpected Homegrid energy overview error")
            )
        }

        // No result yet: trigger loading of the energy history and report loading
        if (energyOverviewResult == null) {
            // Every null emission calls energyHistoryAction again. Repeated nulls repeat the
            // request.
            val loadingState = EnergyOverviewUiState.Loading
            viewModel.energyHistoryAction()
            return loadingState
        } else {
            // Default error state
            return EnergyOverviewUiState.Error(
                exception = Exception("Unexpected Homegrid energy overview error")
            )
        }
    }
}
