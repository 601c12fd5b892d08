/*
 * Models the production history screen as one of four states. Ready holds only a header, which may
 * be null, and there is no NoConsumptions case.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable

sealed class ProductionUiState {
    @Immutable
    data class Ready(
        val headerData: ElectricityProductionHeaderData?,
    ) : ProductionUiState()

    @Immutable
    data class Error(val throwable: Throwable) : ProductionUiState()

    data object Loading : ProductionUiState()

    data object NoDevice : ProductionUiState()
}
