/*
 * Reads and writes a device's last electricity consumption synchronisation date through a DAO and
 * returns each outcome as a Kotlin Result. A read falls back to a fixed early date when nothing is
 * stored. Both operations log any exception with Timber and replace it with their own error type,
 * so callers can tell a failed read from a failed write.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateSynchronisationDateError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateSynchronisationDateDomainModel

import java.time.LocalDate
import java.time.ZoneId

import timber.log.Timber

class ElectricityConsumptionUpdateSynchronisationDateLocalDataSource(
    private val synchronisationDateDao: ElectricityConsumptionSynchronisationDateDao
) {
    suspend fun getElectricityConsumptionUpdateSynchronisationDate(
        deviceId: String
    ): Result<ElectricityConsumptionUpdateSynchronisationDateDomainModel> = runCatching {
        // A null row is a normal result here, not a failure; only an exception thrown by the DAO
        // call becomes a failed Result.
        synchronisationDateDao.getElectricityConsumptionSynchronisationDate(deviceId)
    }.fold(
        onSuccess = {
            // Without a stored date, synchronise from 1900-01-01 in the system zone
            val lastSyncDate = it?.toDomainModel()
                ?: ElectricityConsumptionUpdateSynchronisationDateDomainModel(
                    deviceId = deviceId,
                    syncDateTime = LocalDate.of(1900, 1, 1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
                )
            Result.success(lastSyncDate)
        },
        onFailure = {
            Result.failure(it)
        }
    ).recoverCatching { throwable ->
        Timber.e(throwable)
        // recoverCatching runs only on failure; throwing inside it makes the Result a failure that
        // holds the select error, with the original exception as its cause.
        throw ElectricityConsumptionUpdateSynchronisationDateError.ElectricityConsumptionUpdateSynchronisationDateSelectError(
            throwable
        )
    }

    suspend fun saveElectricityConsumptionUpdateSynchronisationDate(
        synchDate: ElectricityConsumptionUpdateSynchronisationDateDomainModel
    ): Result<Unit> = runCatching {
        synchronisationDateDao.insertOrUpdate(synchDate.toEntity())
    }.recoverCatching { throwable ->
        Timber.e(throwable)
        throw ElectricityConsumptionUpdateSynchronisationDateError.ElectricityConsumptionUpdateSynchronisationDateUpdateError(
            throwable
        )
    }
}
