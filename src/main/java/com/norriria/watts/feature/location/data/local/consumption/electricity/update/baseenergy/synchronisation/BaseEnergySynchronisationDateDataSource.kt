/*
 * Reads and stores the per-device date of the last base energy synchronisation through the DAO,
 * and returns each outcome as a Kotlin Result. Each call catches DAO failures, logs them with
 * Timber and turns them into a select or update domain error, so callers get a failed Result that
 * holds that error.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation

import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateSynchronisationDateError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateSynchronisationDateDomainModel

import timber.log.Timber

import java.time.LocalDate
import java.time.ZoneId

class BaseEnergySynchronisationDateDataSource(
    private val dao: BaseEnergySynchronisationDateDao
) {
    suspend fun getBaseEnergySynchronisationDate(
        deviceId: String
    ) = runCatching {
        dao.getBaseEnergySynchronisationDate(deviceId)
    }.mapCatching { syncDate ->
        // Fallback when no synchronisation date is stored for the device
        syncDate?.toDomainModel() ?: BaseEnergyUpdateSynchronisationDateDomainModel(
            deviceId = deviceId,
            syncDateTime = LocalDate.of(1900,1,1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
        )
    }.recoverCatching {
        Timber.e(it)
        // Throwing inside recoverCatching makes the Result fail with this wrapper instead of the
        // original exception.
        throw BaseEnergyUpdateSynchronisationDateError.BaseEnergyUpdateSynchronisationDateSelectError(it)
    }

    suspend fun saveBaseEnergySynchronisationDate(synchDate: BaseEnergyUpdateSynchronisationDateDomainModel) = runCatching {
        dao.insertOrUpdate(synchDate.toEntity())
    }.recoverCatching {
        Timber.e(it)
        throw BaseEnergyUpdateSynchronisationDateError.BaseEnergyUpdateSynchronisationDateUpdateError(it)
    }
}
