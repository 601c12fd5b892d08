/*
 * Deletes one reading on the remote service and then from local storage. It follows the same order
 * as meter deletion: the remote call must succeed before local data changes. Errors are logged and
 * returned as Result.Error.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.domain.ManualMetersError
import timber.log.Timber

internal class DeleteReadingAction(
    private val repository: ManualReadingsRepositoryImpl,
    private val locationId: String,
    private val readingId: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        repository.manualReadingsService.deleteReading(
            locationId,
            readingId
        ).let { response ->
            if (!response.isSuccessful) {
                Timber.e(repository.networkErrorFormatter.createException(response))
                // A failed response returns a generic error without touching local data; the
                // detailed exception is only logged.
                return Result.Error(ManualMetersError.Generic())
            }
            // The local delete is keyed by reading id alone, so locationId is used only for the
            // remote call.
            return repository.meterDataSource.deleteReading(readingId).let { result ->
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
        Timber.e(e)
        Result.Error(e)
    }
}
