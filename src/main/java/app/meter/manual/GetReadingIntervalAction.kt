/*
 * Reads the stored reading interval for the meter's id and returns it unchanged. Both returned
 * errors and thrown exceptions are logged before they are passed back.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import timber.log.Timber

internal class GetReadingIntervalAction(
    private val repository: ManualReadingsRepositoryImpl,
    private val meter: WelmeRen
) {
    suspend operator fun invoke() = try {
        repository.meterDataSource.getReadingIntervalForMeter(meter.id).let {
            when (it) {
                is Result.Success -> Result.Success(it.data)
                is Result.Error -> {
                    Timber.e(it.exception)
                    Result.Error(it.exception)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
