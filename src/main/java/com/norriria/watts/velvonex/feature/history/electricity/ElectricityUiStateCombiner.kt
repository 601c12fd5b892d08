/*
 * Chooses one UI state by checking its inputs in a fixed order of precedence. The device result
 * decides first, then device contents, then price plans, then the two loading signals, then the
 * data error. The data value itself is never read, only whether it is loading or failed.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans

/**
 * Combines the active device result, the data result, the loading flag, the header data and the
 * active price plans into a single UI state.
 */
internal class ElectricityUiStateCombiner {
    operator fun invoke(
        activeDeviceWithUsageResult: Result<DeviceWithConsumptionDomainModel?>,
        dataResult: Result<*>,
        isLoading: Boolean,
        headerData: ElectricityHeaderData?,
        activePricePlans: ActivePricePlans?,
    ): ElectricityUiState {
        // An error or loading device result wins over every other input, including a failed or
        // loading dataResult.
        return when (activeDeviceWithUsageResult) {
            is Result.Error -> ElectricityUiState.Error(
                activeDeviceWithUsageResult.exception ?: Exception("Unexpected error")
            )
            is Result.Loading -> ElectricityUiState.Loading
            is Result.Success -> {
                val device = activeDeviceWithUsageResult.value
                // No device and no consumptions are checked before any loading signal. So these
                // screens show even while price plans or data are still loading.
                when {
                    device == null -> ElectricityUiState.NoDevice
                    device.hasNoConsumptions() -> ElectricityUiState.NoConsumptions
                    // Missing price plans count as still loading, so Ready is never built with
                    // null plans.
                    activePricePlans == null -> ElectricityUiState.Loading
                    isLoading -> ElectricityUiState.Loading
                    dataResult is Result.Loading -> ElectricityUiState.Loading
                    // The exception may be null, so a generic one stands in to keep Error
                    // non-null.
                    dataResult is Result.Error -> ElectricityUiState.Error(
                        dataResult.exception ?: Exception("Unexpected error")
                    )
                    else -> {
                        // Any other dataResult reaches here. Only headerData and the now non-null
                        // activePricePlans go into Ready.
                        ElectricityUiState.Ready(
                            headerData = headerData,
                            pricePlans = activePricePlans,
                        )
                    }
                }
            }
        }
    }
}
