/*
 * Adapts the Result-returning add-temporary-device use case into a cold Flow: each collection
 * calls it once, emits its Unit on success and throws the wrapped exception on error.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun AddTemporaryDeviceUseCase.AddTemporaryDeviceFlow(
    utilityType: UtilityType,
    name: String,
    provider: SubscriptionProvider
) : Flow<Unit> = flow {
    when (val result = this@AddTemporaryDeviceFlow.invoke(utilityType, name, provider)) {
        is Result.Success -> emit(result.data)
        is Result.Error -> throw result.exception
    }
}
