/*
 * Loads one meter by id from the repository's local meter data source and maps it to the domain
 * type, logging each failure and returning it as a Result.Error.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.toDomainModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import timber.log.Timber

internal class FetchMeterLambda(
    private val repository: ManualReadingsRepositoryImpl,
    private val meterId: String
) {
    suspend operator fun invoke(): Result<WelmeRen?> = try {
        // A Success with null data stays a Success holding null, so callers must treat a missing
        // meter apart from an error.
        when (val meterFetchResult = repository.meterDataSource.getMeter(meterId)) {
            is Result.Error -> {
                Timber.e(meterFetchResult.exception)
                Result.Error(meterFetchResult.exception)
            }
            is Result.Success -> Result.Success(meterFetchResult.data?.toDomainModel())
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
