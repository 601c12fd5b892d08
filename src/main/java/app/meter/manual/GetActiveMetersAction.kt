/*
 * Reads the active meters for a location from the local data source and maps each entity to its
 * domain model, without any network call.
 */
package app.meter.manual

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.toDomainModel
import timber.log.Timber

internal class GetActiveMetersAction(
    private val repository: ManualReadingsRepositoryImpl,
    private val locationId: String
) {
    suspend operator fun invoke() = try {
        repository.meterDataSource.getActiveMetersForLocation(locationId).let {
            when (it) {
                is Result.Success -> {
                    Result.Success(it.data.map(WelmeRenEntity::toDomainModel))
                }

                is Result.Error -> Result.Error(it.exception)
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
