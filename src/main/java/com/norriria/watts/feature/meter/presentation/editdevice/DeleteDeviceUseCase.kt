package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.core.type.device.DeviceId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * UseCase to delete a device.
 *
 * Performs the deletion of the device, but does not contain the logic for
 * navigation after the device is deleted. This is the responsibility of the caller.
 **/
class DeleteDeviceUseCase @Inject constructor(
    private val locationsRepository : LocationsRepository,
    private val devicesRepository : DevicesRepository
) {

    suspend operator fun invoke(deviceId: DeviceId): Result<Unit> {
        // A failed lookup is returned as an error, wrapping non-Exception throwables
        val device = devicesRepository.get(deviceId).getOrElse { throwable ->
            return Result.Error(throwable as? Exception ?: Exception(throwable))
        }

        // Exceptions thrown while deleting become Result.Error, matching how a failed lookup is
        // reported above.
        return try {
            invoke(device)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Deletes under the device's own locationId. This overload neither looks the device up nor
     * catches exceptions.
     */
    suspend operator fun invoke(device: Device): Result<Unit> =
        locationsRepository.deleteDevice(device.locationId.id, device.id)

    /**
     * Emits Unit after deletion returns, for a success or an error Result alike.
     */
    fun invokeAsFlow(deviceId: String): Flow<Unit> = flow {
        invoke(DeviceId(deviceId))
        emit(Unit)
    }
}
