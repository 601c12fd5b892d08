/*
 * Reads and writes, through a DAO, the date of the last base energy forecast synchronisation for
 * each device, and wraps every call in Result. When no date is stored yet, a read still succeeds
 * and returns a 1900-01-01 default. DAO failures are logged and come back as typed synchronisation
 * date errors.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateSynchronisationDateError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateSynchronisationDateDomainModel
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId

class BaseEnergyForecastSynchronisationDateDataSource(
    private val baseEnergyForecastSynchronisationDateDao: BaseEnergyForecastSynchronisationDateDao
) {
    /**
     * The default is midnight on 1900-01-01 in the system time zone, with that zone's offset for
     * that date.
     */
    suspend fun getBaseEnergyForecastSynchronisationDate(deviceId: String): Result<BaseEnergyForecastUpdateSynchronisationDateDomainModel> = runCatching {
        baseEnergyForecastSynchronisationDateDao.getBaseEnergyForecastSynchronisationDate(deviceId)
    }.map { baseEnergyForecastSynchronisationDateResponse->
        // No stored date yet: fall back to 1900-01-01 so everything gets synchronised
        baseEnergyForecastSynchronisationDateResponse?.toDomainModel()
            ?: BaseEnergyForecastUpdateSynchronisationDateDomainModel(
                deviceId = deviceId,
                syncDateTime = LocalDate.of(1900, 1, 1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            )
    }.recoverCatching {
        // Throwing here turns the DAO failure into Result.failure holding a SelectError that wraps
        // the original cause. The exception does not escape, because recoverCatching catches the
        // throw.
        Timber.e(it)
        throw BaseEnergyForecastUpdateSynchronisationDateError.BaseEnergyForecastUpdateSynchronisationDateSelectError(it)
    }

    suspend fun saveBaseEnergyForecastSynchronisationDate(synchDate: BaseEnergyForecastUpdateSynchronisationDateDomainModel): Result<Unit> =
        runCatching {
            val entity = synchDate.toEntity()
            baseEnergyForecastSynchronisationDateDao.insertOrUpdate(entity)
        }.recoverCatching { throwable ->
            Timber.e(throwable)
            // A failed conversion or insert reaches the caller as Result.failure with an
            // UpdateError wrapping the cause, the same as the read path.
            throw BaseEnergyForecastUpdateSynchronisationDateError.BaseEnergyForecastUpdateSynchronisationDateUpdateError(throwable)
        }
}
