/*
 * Reduces a device result, a chart result, a loading flag, header data and price plans into one
 * WaterUiState. The device result is checked first. Only a successful, non-null device that has
 * consumptions, with price plans present and the flag false, lets the chart result decide. Only a
 * successful chart yields Ready.
 */
package ui.lambdas

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState

class WaterUiStateCombiner {
    suspend operator fun invoke(
        deviceResult: Result<DeviceWithConsumptionDomainModel?>,
        chartResult: Result<*>,
        allDataCachedNewOrLoaded: Boolean,
        headerData: HeaderData<*>?,
        pricePlans: ActivePricePlans?,
    ): WaterUiState {
        // An error without an exception is wrapped in a generic Exception, so Error always carries
        // a non-null cause.
        return when (deviceResult) {
            is Result.Error ->
                WaterUiState.Error(deviceResult.exception ?: Exception("Unexpected error"))

            Result.Loading -> WaterUiState.Loading
            is Result.Success -> {
                val device = deviceResult.data
                if (device == null) {
                    WaterUiState.NoDevice
                } else when {
                    // These branches are checked in order, so a device without consumptions shows
                    // NoConsumptions even while price plans are still null.
                    device.hasNoConsumptions() -> WaterUiState.NoConsumptions
                    pricePlans == null -> WaterUiState.Loading
                    // While the flag is true the state stays Loading, whatever the chart result
                    // holds.
                    allDataCachedNewOrLoaded -> WaterUiState.Loading
                    else -> {
                        when (chartResult) {
                            is Result.Error ->
                                WaterUiState.Error(chartResult.exception ?: Exception("Unexpected error"))
                            Result.Loading -> WaterUiState.Loading
                            is Result.Success -> WaterUiState.Ready(
                                headerData = headerData,
                                pricePlans = pricePlans,
                            )
                        }
                    }
                }
            }
        }
    }
}
