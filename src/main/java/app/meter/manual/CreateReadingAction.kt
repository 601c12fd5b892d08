/*
 * Posts a new manual reading for a location to the remote service, then stores it locally under
 * the reading id the server returned, and reports the outcome as the app's own Result type. The
 * work runs in two stages that each produce a Kotlin Result. The HTTP response is turned into a
 * success or failure, and the local save runs only if that first stage succeeded. A failure from
 * either stage is logged once and then converted into an error result.
 */
package app.meter.manual

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.remote.model.ReadingResponse
import com.norriria.watts.feature.meter.data.remote.model.toRequest
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

internal class CreateReadingAction(
    private val repository: ManualReadingsRepositoryImpl,
    private val locationId: String,
    private val readingModel: NewReadingModel
) {
    suspend operator fun invoke(): com.norriria.watts.common.Result<Unit> {
        val createReadingResult: Result<ReadingResponse?> = run {
            // Only the request itself is guarded; reading the error body may still throw
            val response = try {
                repository.manualReadingsService.postReading(
                    locationId,
                    readingModel.toRequest()
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation propagates instead of being
                // reported as an ordinary failure.
                return@run if (e is CancellationException) throw e else Result.failure(e)
            }
            // On a non-2xx response, the error body's text is kept in the exception when there is
            // one; otherwise only the status code is kept.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.failure(UnknownErrorResponseException(response.code()))
                } else {
                    Result.failure(
                        ErrorResponseException(
                            response.code(),
                            response.message(),
                            errorBody.string()
                        )
                    )
                }
            } else {
                // The body may still be null on success, and that case is handled in the next
                // stage.
                Result.success(response.body())
            }
        }

        val saveReadingResult = if (createReadingResult.isSuccess) {
            runCatching {
                // A successful response without a body is treated as a generic error, so nothing
                // is written locally.
                val reading = createReadingResult.getOrNull() ?: throw ManualMetersError.Generic()

                val meterReading = WelmeRenReading(
                    reading.readingId,
                    readingModel.createdDate.atStartOfDay().toInstant(ZoneOffset.UTC),
                    readingModel.value
                )

                repository.meterDataSource.insertReading(readingModel.meterId, meterReading)
            }
        } else {
            // The !! cannot fail here because isSuccess was false, so an exception is present.
            Result.failure(createReadingResult.exceptionOrNull()!!)
        }

        // Network failures and local-save failures are logged under the same tag.
        saveReadingResult.onFailure {
            repository.logger.e("ManualReadingsRepository", it)
        }

        return if (saveReadingResult.isSuccess) {
            com.norriria.watts.common.Result.Success(Unit)
        } else {
            val error = saveReadingResult.exceptionOrNull()!!
            // A Throwable that is not an Exception is wrapped in ManualMetersError.Generic, so the
            // error result carries an Exception.
            com.norriria.watts.common.Result.Error(error as? Exception ?: ManualMetersError.Generic(error))
        }
    }
}
