/*
 * A flow step that checks the device's connectivity through the repository using the raw serial
 * string, emitting the serial number on success or throwing ConnectionFailure carrying it on
 * error.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SerialNumber>.connectivityFlow(
    self: RequireConnectedUseCase,
    deviceId: SerialNumber,
) {
    when (val result = self.homegridRepository.checkConnectivity(serialNumber = deviceId.value)) {
        is Result.Success -> emit(deviceId)
        is Result.Error -> throw RequireConnectedUseCase.ConnectionFailure(deviceId)
    }
}
