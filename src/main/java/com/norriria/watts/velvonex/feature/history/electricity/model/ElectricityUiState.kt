/*
 * Models the electricity history screen as one of five states. Ready holds a header, which may be
 * null, plus the active price plans, Error holds the throwable, and the other three are singleton
 * markers.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans

sealed class ElectricityUiState {
    @Immutable
    data class Ready(
        val headerData: ElectricityHeaderData?,
        val pricePlans: ActivePricePlans,
    ) : ElectricityUiState()

    @Immutable
    data class Error(val throwable: Throwable) : ElectricityUiState()

    data object Loading : ElectricityUiState()

    data object NoDevice : ElectricityUiState()

    data object NoConsumptions : ElectricityUiState()

}
