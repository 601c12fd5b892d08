/*
 * Reads and writes, through the DAO, the per-device date up to which consumption forecasts were
 * synchronised, returning a Result rather than throwing. A missing row becomes a fallback date, so
 * a successful read always carries a value. Failed saves are logged and reported as a domain
 * update error.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateSynchronisationDateError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel

import java.time.LocalDate
import java.time.ZoneId

import timber.log.Timber

class ElectricityConsumptionForecastUpdateSynchronisationDateDataSource(
    private val dao: ElectricityConsumptionForecastUpdateSynchronisationDateDao
) {
    /**
     * On a DAO failure the original exception is logged and returned unchanged as the failure,
     * whereas the save path wraps it.
     */
    suspend fun getElectricityConsumptionForecastUpdateSynchronisationDate(deviceId: String): Result<ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel> = runCatching {
        // A null row is not an error: the map step replaces it with the fallback date, whose
        // offset comes from the device's current default time zone.
        dao.getElectricityConsumptionForecastSynchronisationDate(deviceId)
    }.map { entity ->
        // With no stored date, synchronise from 1900-01-01 onwards
        entity?.toDomainModel()
            ?: ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel(
                deviceId = deviceId,
                syncDateTime = LocalDate.of(1900, 1, 1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime(),
            )
    }.onFailure { error ->
        Timber.e(error)
    }

    suspend fun saveElectricityConsumptionForecastUpdateSynchronisationDate(
        synchDate: ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel
    ): Result<Unit> = runCatching {
        dao.insertOrUpdate(synchDate.toEntity())
        // Returning Unit explicitly keeps the Result type Unit whatever insertOrUpdate returns.
        Unit
    }.recoverCatching { error ->
        Timber.e(error)
        // Throwing inside recoverCatching makes the final Result a failure carrying this domain
        // error, built with the DAO exception.
        throw ElectricityConsumptionForecastUpdateSynchronisationDateError.ElectricityConsumptionForecastUpdateSynchronisationDateUpdateError(error)
    }
}
