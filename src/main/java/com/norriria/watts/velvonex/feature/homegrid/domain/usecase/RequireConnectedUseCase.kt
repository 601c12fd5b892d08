/*
 * Wraps the repository's connectivity checks in cold flows that either emit once or throw
 * ConnectionFailure. One overload checks by serial number, the other by location and device.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Conditionally emits the provided [SerialNumber] only when it does
 * get a positive response when executing the constructor injected
 * [HomegridRepository.checkConnectivity]-function.
 *
 * If the check fails, it will throw a [ConnectionFailure]
 */
class RequireConnectedUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository,
) : (SerialNumber) -> Flow<SerialNumber> {
    override fun invoke(serialNo: SerialNumber): Flow<SerialNumber> {
        // As a cold flow, the connectivity check runs again each time the flow is collected.
        return flow {
            // Any result other than Result.Success, including an error result, counts as not
            // connected.
            if (homegridRepository.checkConnectivity(serialNumber = serialNo.value) is Result.Success) {
                emit(serialNo)
            } else {
                throw ConnectionFailure(serialNumber = serialNo)
            }
        }
    }

    /**
     * Same gate keyed by location and device ids. It emits Unit, and on failure reports the device
     * id wrapped as a SerialNumber.
     */
    operator fun invoke(locationId: String, deviceId: String): Flow<Unit> {
        return flow<Unit> {
            if (homegridRepository.checkConnectivity(locationId = locationId, deviceId = deviceId) is Result.Success) {
                emit(Unit)
            } else {
                throw ConnectionFailure(serialNumber = SerialNumber(deviceId))
            }
        }
    }

    class ConnectionFailure(val serialNumber: SerialNumber) : Exception()
}
