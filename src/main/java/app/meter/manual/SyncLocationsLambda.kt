/*
 * Syncs each given location's meters with the external source in list order, keeps going past
 * failed locations, and reports one Generic error at the end if any failed.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.domain.ManualMetersError
import timber.log.Timber

internal class SyncLocationsLambda(
    private val locations: List<String>,
    private val repository: ManualReadingsRepositoryImpl,
) {
    suspend operator fun invoke(): Result<Unit> {
        try {
            // Stays true only if every location synced without error
            var success = true
            // An empty list leaves success true, so Success is returned without calling the
            // repository.
            locations.forEach { locationId ->
                when (repository.syncMetersWithExternalSource(locationId)) {
                    is Result.Error -> success = false
                    is Result.Success -> Unit
                }
            }
            return if (success) {
                Result.Success(Unit)
            } else {
                // The errors from individual locations are dropped; only a new Generic error is
                // logged and returned.
                ManualMetersError.Generic().also(Timber::e).let { Result.Error(it) }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.Error(e)
        }
    }
}
