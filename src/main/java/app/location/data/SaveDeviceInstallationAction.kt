/*
 * Renames a device, and optionally sets its unit price, on the backend and then in local storage.
 * The remote update runs first, and the local stores change only if it succeeds. Locally, the
 * device table is updated first. The legacy devices table then goes through a chain of Result
 * steps: read the record, map it to the domain model, and write it back. The first failing step's
 * Result is passed through unchanged. Failures become Result.Error values and are logged rather
 * than thrown.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.location.data.remote.location.model.UpdateInstallationDeviceRequest
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * A single-use command holding the device and price to apply; each call to invoke repeats both the
 * remote and the local writes.
 */
class SaveDeviceInstallationAction(
    private val repository: LocationsRepositoryImpl,
    private val device: Device,
    private val unitPrice: BigDecimal?,
) {
    suspend operator fun invoke(): Result<*> {
        // Push the installation change to the backend first
        val installationResult: Result<*> = run {
            // Any exception from the service call becomes an error result here, so the local
            // stores are never touched after a failed request.
            val response = try {
                repository.locationsService.updateDeviceInstallation(
                    UpdateInstallationDeviceRequest(
                        device.id,
                        device.locationId.id,
                        device.name,
                    )
                )
            } catch (e: Exception) {
                // This CancellationException also covers coroutine cancellation, so cancelling the
                // caller yields an error result instead of propagating.
                return@run if (e is CancellationException) {
                    Result.Error(RequestCancelledException(e))
                } else {
                    Result.Error(NoNetworkException(e))
                }
            }
            // For a non-2xx response, the code, message and error body text become an
            // ErrorResponseException; with no error body, only the code is kept.
            if (!response.isSuccessful) {
                val body = response.errorBody()
                    ?: return@run Result.Error(UnknownErrorResponseException(response.code()))
                return@run Result.Error(
                    ErrorResponseException(response.code(), response.message(), body.string())
                )
            }
            // The success body may be null; the local steps below ignore it.
            Result.Success(response.body())
        }

        // Any remote failure is returned as is and skips every local write.
        val result: Result<*> = if (installationResult !is Result.Success) {
            installationResult
        } else {
            try {
                // Mirror the change in the local device record, in the device table the device
                // settings screen reads as well as in the legacy devices table
                repository.deviceLocalDataSource.observeDeviceWithSubscriptions(DeviceId(device.id)).first()
                    ?.let { repository.deviceLocalDataSource.addDevice(it.first.copy(name = device.name)).first() }
                // The legacy read reports failure as a Result instead of throwing, and that Result
                // is passed on unchanged.
                val deviceResult = repository.legacyLocationLocalDataSource.getDevice(device.id)
                val domainResult: Result<*> = if (deviceResult is Result.Success) {
                    try {
                        // A failed cast or mapping becomes an error result rather than escaping
                        // the outer catch.
                        Result.Success((deviceResult.data as DeviceEntity).toDomainModel())
                    } catch (e: Exception) {
                        Result.Error(e)
                    }
                } else {
                    deviceResult
                }
                val updateResult: Result<*> = if (domainResult is Result.Success) {
                    try {
                        // A null unitPrice keeps the stored price, so passing null changes only
                        // the name.
                        val data = domainResult.data as DeviceDomainModel
                        repository.legacyLocationLocalDataSource.updateDevice(
                            data.copy(
                                name = device.name,
                                unitPrice = unitPrice ?: data.unitPrice
                            ),
                            device.createdAt
                        )
                    } catch (e: Exception) {
                        Result.Error(e)
                    }
                } else {
                    domainResult
                }
                if (updateResult is Result.Error) {
                    repository.logger.e("LocationsTogglesRepositoryImpl", updateResult.exception)
                }
                updateResult
            } catch (e: Exception) {
                // Catches exceptions from the device-table read and write and from the legacy
                // read.
                Result.Error(e)
            }
        }

        // Logs every error result, whether remote or local, before returning it.
        if (result is Result.Error) {
            repository.logger.e("LocationsTogglesRepositoryImpl", result.exception)
        }
        return result
    }
}
