/*
 * Returns devices from the repository: all of them when no id is given, otherwise a one-item list
 * holding the requested device, with repository errors passed through unchanged.
 */
package com.norriria.watts.feature.dashboard

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetAutomaticDevicesWithoutConsumptionsUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) {
    suspend operator fun invoke(deviceId: String? = null): Result<List<DeviceDomainModel>> {
        // A null id skips the single-device lookup and returns the repository's full result as is.
        if (deviceId == null) return devicesRepository.getDevices()

        return when (val result = devicesRepository.getDevice(deviceId)) {
            is Result.Error -> result
            is Result.Success -> {
                try {
                    Result.Success(listOf(result.data))
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }
        }
    }
}
