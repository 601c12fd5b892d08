/*
 * Removes a device from a location, first through the remote locations service and then from two
 * local stores: the device data source and the legacy location store. A failed remote call returns
 * LocationError.Generic before any local change is made. After a successful call, the legacy
 * store's result decides the returned Result. Any Exception is logged under TAG and returned as
 * Result.Error.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.exhaustive
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.domain.LocationError

import kotlinx.coroutines.flow.firstOrNull

private const val TAG = "LocationsTogglesRepositoryImpl"

suspend fun DeleteLocationDeviceLambda(
    locationsRepositoryImpl: LocationsRepositoryImpl,
    locationId: String,
    deviceId: String,
): Result<Unit> {
    return try {
        val response =
            locationsRepositoryImpl.locationsService.deleteDeviceInstallation(locationId, deviceId)
        if (!response.isSuccessful) {
            return Result.Error(
                LocationError.Generic().also { locationError ->
                    locationsRepositoryImpl.logger.e(
                        TAG,
                        locationsRepositoryImpl.networkErrorFormatter.createException(response)
                    )
                }
            )
        } else {
            // This waits only for the first value of the deletion flow and ignores it. If the flow
            // throws, control goes to the catch block instead of deciding the result here.
            locationsRepositoryImpl.deviceLocalDataSource.deleteDevice(DeviceId(deviceId)).firstOrNull()

            when (val deleteDeviceFromLegacyLocationResult =
                locationsRepositoryImpl.legacyLocationLocalDataSource.deleteDevice(deviceId)) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> {
                    locationsRepositoryImpl.logger.e(
                        TAG,
                        deleteDeviceFromLegacyLocationResult.exception
                    )
                    Result.Error(deleteDeviceFromLegacyLocationResult.exception)
                }
            }.exhaustive
        }
    } catch (exception: Exception) {
        locationsRepositoryImpl.logger.e(TAG, exception)
        Result.Error(exception)
    }
}
