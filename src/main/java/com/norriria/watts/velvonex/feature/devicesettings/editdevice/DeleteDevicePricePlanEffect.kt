package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import kotlinx.coroutines.CoroutineScope

// Deletes the price plan pricePlanId unless a delete for it is already loading or has succeeded
internal class DeleteDevicePricePlanEffect(
    private val viewModel: EditAutomaticMeterViewModel,
    private val pricePlanId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentState = viewModel.deletePricePlanResults.value[DevicePricePlanId(pricePlanId)]
        // This skips a second delete while one is loading or has succeeded, so repeated effect
        // runs start no duplicate request.
        if (!(currentState is Result.Loading) && !(currentState is Result.Success)) {
            // After the guard above, only null (never attempted) or Error (retry) reach this
            // point.
            when (currentState) {
                null -> {}                          // falls through: will collect
                is Result.Error -> {}               // falls through: will collect
                else -> throw NoWhenBranchMatchedException()
            }
            ((viewModel.deleteDevicePricePlanUseCase.invoke(viewModel.deviceId.id, pricePlanId)).asResult())
                .collect(PricePlanResultCollector(viewModel, scope, pricePlanId))
        }
    }
}
