/*
 * Maps the production device result and a loading flag to the production UI state, checking the
 * cases in a fixed order.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState

internal fun mapProductionUiState(
    electricityProductionResult: Result<DeviceWithConsumptionDomainModel.ElectricityProduction?>,
    headerData: ElectricityProductionHeaderData,
    isLoading: Boolean
): ProductionUiState = when {
    // An Error with no exception still becomes ProductionUiState.Error, carrying a generic
    // Exception.
    electricityProductionResult is Result.Error -> ProductionUiState.Error(
        electricityProductionResult.exception ?: Exception("Unexpected error")
    )

    electricityProductionResult == Result.Loading -> ProductionUiState.Loading

    // Because this check comes before isLoading, a successful lookup with no producing device
    // shows NoDevice even while the pages are still loading.
    electricityProductionResult is Result.Success && electricityProductionResult.value == null -> ProductionUiState.NoDevice

    // Reached only once a producing device exists, so it covers loading the production data
    // itself.
    isLoading -> ProductionUiState.Loading

    else -> ProductionUiState.Ready(
        headerData = headerData
    )
}
