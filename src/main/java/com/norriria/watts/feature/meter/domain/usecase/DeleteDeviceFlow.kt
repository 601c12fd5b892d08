/*
 * Wraps the device delete use case as a Flow that runs per collection, first wrapping the string
 * id in DeviceId, emitting Unit or throwing the error's exception.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun DeleteDeviceUseCase.DeleteDeviceFlow(deviceId: String) : Flow<Unit> {
    return flow {
        when (val result = this@DeleteDeviceFlow.invoke(DeviceId(deviceId))) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
