/*
 * Inserts or updates the single location built from the domain model given at construction, one
 * write per call. A failure comes back as an error result wrapping the raw exception, without
 * logging.
 */
package app.location

import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.toEntity
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

class SaveLocation(
    private val locationDao: LocationDao,
    private val logger: Logger,
    private val locationDomainModel: LocationDomainModel,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            locationDao.insertOrUpdate(locationDomainModel.toEntity())
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }
}
