/*
 * Sends a changed meter to the remote service first and writes it to the local meter data source
 * only after the server accepts it. HTTP failures become a Generic error, while local save errors
 * and thrown exceptions are logged and passed through.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.remote.model.toUpdateRequest
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import timber.log.Timber

internal class UpdateMeterLambda(
    private val repository: ManualReadingsRepositoryImpl,
    private val meter: WelmeRen
) {
    suspend operator fun invoke(): Result<Unit> = try {
        repository.manualReadingsService.updateMeter(
            locationId = meter.locationId,
            meterId = meter.id,
            updateMeterRequest = meter.toUpdateRequest()
        ).also { if (!it.isSuccessful) {
            Timber.e(repository.networkErrorFormatter.createException(it))
            // Because also is inline, this return leaves invoke and skips the local save.
            return Result.Error(ManualMetersError.Generic())
        } }

        when (val saveResult = repository.meterDataSource.saveMeterForLocation(meter)) {
            is Result.Error -> {
                Timber.e(saveResult.exception)
                Result.Error(saveResult.exception)
            }
            is Result.Success -> Result.Success(Unit)
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
