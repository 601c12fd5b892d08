/*
 * Downloads a location's meters from the remote service and stores each meter, plus its readings
 * when present, in the local meter data source.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.remote.model.toDomainModel
import com.norriria.watts.feature.meter.domain.ManualMetersError
import timber.log.Timber

internal class SyncMetersLambda(
    private val repository: ManualReadingsRepositoryImpl,
    private val locationId: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        // A successful response with a null body makes the !! throw, and the catch below logs it
        // and returns it as an Error.
        val response = repository.manualReadingsService.readMeter(locationId)
            .also { if (!it.isSuccessful) {
                Timber.e(repository.networkErrorFormatter.createException(it))
                // Because also is inline, this return leaves invoke itself, so nothing is parsed
                // or saved.
                return Result.Error(ManualMetersError.Generic())
            } }.body()!!

        response.forEach { meterResponse ->
            repository.meterDataSource.saveMeterForLocation(meterResponse.toDomainModel())
            // Null or empty reading lists skip the readings save, so only the meter is stored.
            if (!meterResponse.readings.isNullOrEmpty()) {
                repository.meterDataSource.saveReadingsForMeter(
                    meterId = meterResponse.meterId,
                    readings = meterResponse.readings.map { it.toDomainModel()}
                )
            }
        }
        Result.Success(Unit)
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
