/*
 * Deletes a meter on the remote service first and then from local storage. The local delete runs
 * only after a successful HTTP response. Failures are logged with Timber and returned as
 * Result.Error.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import timber.log.Timber

internal class DeleteMeterAction(
    private val repository: ManualReadingsRepositoryImpl,
    private val meter: WelmeRen
) {
    suspend operator fun invoke(): Result<Unit> = try {
        repository.manualReadingsService.deleteMeter(
            meter.locationId,
            meter.id
        ).let { response ->
            if (!response.isSuccessful) {
                Timber.e(repository.networkErrorFormatter.createException(response))
                // This return exits invoke from inside let, so local data stays untouched. The
                // caller gets only a generic error, and the formatter's detailed exception is only
                // logged.
                return Result.Error(ManualMetersError.Generic())
            }
            // The local delete's own error is logged and passed through unchanged.
            repository.meterDataSource.deleteMeter(meter).let { result ->
                when (result) {
                    is Result.Success -> Result.Success(Unit)
                    is Result.Error -> {
                        Timber.e(result.exception)
                        Result.Error(result.exception)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // This catches exceptions thrown by either the network call or the local delete.
        Timber.e(e)
        Result.Error(e)
    }
}
