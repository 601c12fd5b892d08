/*
 * Represents the power flow view as loading (with a flag for when loading takes longer), as an
 * error, or as ready with or without a power flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Immutable
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

sealed class PowerFlowUiState {
    data object ReadyWithoutPowerFlow : PowerFlowUiState()

    @Immutable
    data class Loading(val isTakingLonger: Boolean) : PowerFlowUiState()

    @Immutable
    data class Error(val exception: Throwable) : PowerFlowUiState()

    @Immutable
    data class ReadyWithPowerFlow(val homegridPowerFlow: HomegridPowerFlow) : PowerFlowUiState()
}
