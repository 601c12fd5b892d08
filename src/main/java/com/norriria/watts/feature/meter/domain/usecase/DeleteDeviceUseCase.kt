/*
 * Deletes a device through the locations repository, starting either from a full Device or from a
 * bare id. The id path first looks the device up in the devices repository and turns that
 * fold-based result into the app's Result. It then calls the Device overload. invokeAsFlow wraps
 * the id path so that a failure is thrown to the collector instead of being returned.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteDeviceUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val devicesRepository: DevicesRepository
) {
    /**
     * The deletion is addressed by the device's location id and its own id, so the Device must
     * carry the location it currently belongs to.
     */
    suspend operator fun invoke(device: Device): Result<Unit> = locationsRepository.deleteDevice(
        locationId = device.locationId.id,
        deviceId = device.id
    )

    suspend operator fun invoke(deviceId: DeviceId): Result<Unit> {
        // A failure that is not an Exception, such as an Error, is wrapped in a new Exception so
        // that Result.Error always receives an Exception.
        val result: Result<Device> = devicesRepository.get(deviceId = deviceId).fold(
            onSuccess = {
                Result.Success(it)
            },
            onFailure = {
                Result.Error(it as? Exception ?: Exception(it))
            }
        )
        return when (result) {
            is Result.Success -> try {
                // Exceptions thrown during the location deletion are caught and returned as
                // Result.Error; Throwables that are not Exceptions still propagate.
                invoke(device = result.data)
            } catch (e: Exception) {
                Result.Error(e)
            }
            is Result.Error -> result
        }
    }

    /**
     * Deletion runs each time the flow is collected; a refused deletion is thrown to the collector.
     */
    fun invokeAsFlow(deviceId: String): Flow<Unit> = flow {
        when (val result = invoke(DeviceId(deviceId))) {
            is Result.Error -> throw result.exception
            is Result.Success -> emit(Unit)
        }
    }
}
