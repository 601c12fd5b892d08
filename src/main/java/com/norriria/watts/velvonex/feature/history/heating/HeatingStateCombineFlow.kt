/*
 * Merges six upstream flows into one heating UI state, recomputing it each time any upstream emits
 * once all have emitted at least once. Positions are fixed: device result, monthly consumptions
 * result, dataVisible flag, header data, active price plans, and a sixth flag. The device result
 * is checked first, and the monthly result only decides the state for a present device with
 * consumptions and loaded price plans.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class HeatingStateCombineFlow(
    private val upstreams: Array<out Flow<Any?>>
) : Flow<HeatingUiState> {

    /**
     * Each collect starts a fresh combination, and the array must hold at least six flows in the
     * order the casts expect, or collection fails with an index or cast exception.
     */
    override suspend fun collect(collector: FlowCollector<HeatingUiState>) {

        // Combines the latest upstream values into a single UI state
        combineTransform<Any?, HeatingUiState>(*upstreams) { args: Array<Any?> ->
            val deviceState = args[0] as Result<Any?>?
            val monthlyConsumptionsResult = args[1] as Result<Any?>?
            val dataVisible = args[2] as Boolean
            val headerData = args[3] as HeaderData<ConsumptionBreakdownType>?
            val activePricePlans = args[4] as ActivePricePlans?
            // The sixth value is only type-checked, not used
            args[5] as Boolean
            emit(
                when {
                    // An error wins over every other input, and a null exception is replaced so
                    // Error always carries one.
                    deviceState is Result.Error -> HeatingUiState.Error(deviceState.exception ?: Exception("Unexpected error"))
                    deviceState == Result.Loading -> HeatingUiState.Loading
                    // A null or unrecognised device result falls to the final branch and throws
                    // NoWhenBranchMatchedException.
                    deviceState is Result.Success -> {
                        // A successful result may carry null, which maps to NoDevice.
                        val device = deviceState.data as DeviceWithConsumptionDomainModel?
                        when {
                            device == null -> HeatingUiState.NoDevice
                            device.hasNoConsumptions() -> HeatingUiState.NoConsumptions
                            // The state stays Loading while dataVisible is true or plans are
                            // missing; for example, plans present with dataVisible false falls
                            // through to the monthly result.
                            activePricePlans == null || dataVisible -> HeatingUiState.Loading
                            else -> {
                                when {
                                    monthlyConsumptionsResult is Result.Error -> HeatingUiState.Error(monthlyConsumptionsResult.exception ?: Exception("Unexpected error"))
                                    monthlyConsumptionsResult == Result.Loading -> HeatingUiState.Loading
                                    // Header data is passed on without a null check.
                                    monthlyConsumptionsResult is Result.Success -> HeatingUiState.Ready(headerData, activePricePlans)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }.collect(collector)
    }
}
