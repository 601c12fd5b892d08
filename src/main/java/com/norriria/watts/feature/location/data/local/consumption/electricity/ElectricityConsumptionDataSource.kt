/*
 * Reads and writes the locally stored electricity consumption, forecasts, synchronisation dates
 * and synchronisation states of devices by delegating to four DAOs and mapping between entities
 * and domain models. Reads come either as flows, which are deduplicated and moved onto the
 * injected default dispatcher, or as suspend calls. Failures are returned as values rather than
 * thrown: some methods use the app's own Result with Success and Error, others use kotlin.Result.
 * A missing synchronisation date always falls back to DateUtils.minDate(). updateConsumption
 * stores the consumption rows first and records the device's synchronisation date only after that
 * write succeeds.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.common.Result
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.local.consumption.base.BaseConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.deviceSynchronisationState
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.toDomainModel
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.toEntity
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.toEntity
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.toEntity
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.toEntity
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.DateUtils
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * The two DAOs marked internal can be read by code in the same module, such as the helper flows
 * that are handed this instance below.
 */
class ElectricityConsumptionDataSource @Inject constructor(
    internal val electricityConsumptionDao: ElectricityConsumptionDao,
    private val legacyDeviceDao: LegacyDeviceDao,
    internal val electricitySynchronisationDateDao: ElectricitySynchronisationDateDao,
    private val electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : BaseConsumptionDataSource {

    /**
     * The raw device list is deduplicated and then buffered with capacity 1, dropping the oldest
     * item. A slow collector therefore skips intermediate device lists and gets only the newest
     * one. The combined output is deduplicated again, and flowOn moves all upstream work onto the
     * default dispatcher.
     */
    override fun getDevicesWithConsumptionForDefaultLocation(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel>> {
        return DevicesWithConsumptionDefaultLocationFlow(
            legacyDeviceDao.getElectricityDevicesForDefaultLocation(from)
                .distinctUntilChanged()
                .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            this
        )
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    /**
     * Both a missing row and a row without syncDateTime produce DateUtils.minDate() as a success,
     * not a failure. Only an exception from the DAO or the conversion makes the result a failure.
     */
    override suspend fun getLastSynchronisationDate(deviceId: String): kotlin.Result<OffsetDateTime> {
        return runCatching {
            val synchronisationDate = electricitySynchronisationDateDao.getSynchronisationDate(deviceId)
            val lastSyncDateTime = synchronisationDate?.syncDateTime

            lastSyncDateTime?.let { it.toUtcOffsetDateTime() } ?: DateUtils.minDate()
        }
    }

    /**
     * transformLatest cancels an unfinished transform whenever the DAO emits a newer list. Only
     * the list that matches the latest database state is transformed to completion.
     */
    override fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId,
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        // Each device's outlook is paired with the same period one year back, matched by device id.
        return OutlookInPeriodMapFlow(
            electricityConsumptionDao.observeConsumptionOutlookInPeriod(locationId, fromDate, toDate)
                .transformLatest { list ->
                    ObserveConsumptionOutlookTransform(fromDate, zoneId, this@ElectricityConsumptionDataSource)(this, list)
                }
        )
    }

    /**
     * A null entity maps to Success(null), not to an error. The catch wraps any Throwable that is
     * not an Exception so it fits Result.Error. After an error is emitted the flow completes and
     * stops observing.
     */
    fun observeFirstConsumption(deviceId: String): Flow<Result<ConsumptionDomainModel.Electricity?>> {
        return electricityConsumptionDao.observeElectricityConsumption(deviceId)
            .map { entity ->
                val result: Result<ConsumptionDomainModel.Electricity?> = Result.Success(entity?.toDomainModel())
                result
            }
            .catch { e -> emit(Result.Error(e as? Exception ?: Exception(e))) }
    }

    /**
     * Returns Success(null) when the device has no consumption row. A DAO exception becomes Error
     * carrying the original exception.
     */
    suspend fun getFirstConsumption(deviceId: String): Result<ConsumptionDomainModel.Electricity?> {
        return try {
            Result.Success(
                electricityConsumptionDao.getFirstConsumption(deviceId)?.toDomainModel()
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Combines the device row, its latest consumption rows, its last sync date and its
     * synchronisation state into a single model. A missing device trips the !! below. That throws
     * inside the try, so the caller gets the generic Error message, and only the log keeps the
     * real cause.
     */
    override suspend fun retrieveConsumption(deviceId: String): Result<DeviceWithConsumptionDomainModel> {
        return try {
            val devicefromDatabase = legacyDeviceDao.getDeviceById(deviceId)

            val consumptionsFromDatabase = electricityConsumptionDao.getLastElectricityConsumptionForDevice(deviceId)

            // Same fallback as getLastSynchronisationDate: a device that has never been
            // synchronised gets DateUtils.minDate().
            val lastSyncDate = electricitySynchronisationDateDao.getSynchronisationDate(deviceId)
                ?.syncDateTime
                ?.let { it.toUtcOffsetDateTime() }
                ?: DateUtils.minDate()

            // Sorted ascending by start date regardless of the DAO's order, so rows starting at
            // 10:00 and 09:00 come out as [09:00, 10:00].
            val consumptions = consumptionsFromDatabase
                .map { it.toDomainModel() }
                .sortedBy { it.startDate }

            // Fetched for every device, but only the consumption branch uses it. A failure here
            // still turns a producing device's retrieval into an error.
            val result = electricityConsumptionSynchronisationStateDao.getElectricityConsumptionForDevice(deviceId)

            val deviceWithConsumption =
                if (devicefromDatabase!!.isProducing) {
                    DeviceWithConsumptionDomainModel.ElectricityProduction(
                        device = devicefromDatabase.toDomainModel(),
                        pricePlans = emptyList(),
                        consumptions = consumptions,
                        lastSyncDate = lastSyncDate
                    )
                } else {
                    DeviceWithConsumptionDomainModel.ElectricityConsumption(
                        device = devicefromDatabase.toDomainModel(),
                        pricePlans = emptyList(),
                        consumptions = consumptions,
                        lastSyncDate = lastSyncDate,
                        deviceSynchronisationState = result.deviceSynchronisationState
                    )
                }

            Result.Success(
                deviceWithConsumption
            )
        } catch (e: Exception) {
            // The original exception is logged here because the returned Error replaces it with a
            // fixed message.
            Timber.e(e)
            Result.Error(
                Exception("Something went wrong while trying to retrieve consumptions")
            )
        }
    }

    /**
     * The four save methods share one pattern. Each maps every domain item to an entity, hands the
     * whole list to the matching DAO upsert, logs any failure and returns it as kotlin.Result. An
     * empty list is passed through to the DAO as is.
     */
    suspend fun saveOrUpdateBaseConsumptionData(data: List<BaseEnergyUpdateDomainModel>): kotlin.Result<Unit> {
        return runCatching {
            electricityConsumptionDao.updateBaseConsumptionOrInsertNew(data.map { it.toEntity() })
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    suspend fun saveOrUpdateBaseConsumptionForecastData(data: List<BaseEnergyForecastUpdateDomainModel>): kotlin.Result<Unit> {
        return runCatching {
            electricityConsumptionDao.updateBaseConsumptionForecastOrInsertNew(data.map { it.toEntity() })
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    suspend fun saveOrUpdateConsumptionData(data: List<ElectricityConsumptionUpdateDomainModel>): kotlin.Result<Unit> {
        return runCatching {
            electricityConsumptionDao.updateConsumptionOrInsertNew(data.map { it.toEntity() })
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    suspend fun saveOrUpdateConsumptionForecastData(data: List<ElectricityConsumptionForecastUpdateDomainModel>): kotlin.Result<Unit> {
        return runCatching {
            electricityConsumptionDao.updateConsumptionForecastOrInsertNew(data.map { it.toEntity() })
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    /**
     * Unlike the save methods, this one builds failures itself, so it can tell a missing device
     * apart from a thrown exception.
     */
    suspend fun setVariableEnergyConsumptionSynchronisationState(
        deviceId: String,
        deviceSynchronisationState: DeviceSynchronisationState
    ): kotlin.Result<Unit> {
        return try {
            val updatedRows = electricityConsumptionSynchronisationStateDao
                .setVariableEnergyConsumptionSynchronisationState(
                    deviceId,
                    deviceSynchronisationState
                )

            // Zero updated rows means no row exists for deviceId. That is reported as a failure,
            // not a silent success.
            if (updatedRows > 0) {
                kotlin.Result.success(Unit)
            } else {
                kotlin.Result.failure(Exception("Can not find device [$deviceId] to set DeviceSynchronisationState=[$deviceSynchronisationState]"))
            }
        } catch (e: Exception) {
            // The message names both the device and the state, and the original exception is
            // attached as the cause.
            kotlin.Result.failure(Exception("Something went wrong while trying to set DeviceSynchronisationState for device [$deviceId] and state [$deviceSynchronisationState]", e))
        }
    }

    /**
     * Writes the given consumption rows and then marks lastSyncDate as the device's
     * synchronisation point. If the consumption write throws, the synchronisation date is not
     * advanced.
     */
    override suspend fun updateConsumption(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel>,
        lastSyncDate: OffsetDateTime
    ): Result<Unit> {
        return try {
            val entities = consumptions.map {
                // Any item that is not Electricity throws ClassCastException here. The catch below
                // turns that into Result.Error, and nothing has been written yet at that point.
                it as ConsumptionDomainModel.Electricity
                // Offset-aware dates are stored as Instants, so only the moment in time is kept
                // and the original offset is dropped.
                ElectricityConsumptionEntity(
                    deviceId = deviceId,
                    alwaysOnValue = it.alwaysOnValue,
                    alwaysOnForecastValue = it.alwaysOnForecastValue,
                    startDate = it.startDate.toInstant(),
                    endDate = it.endDate.toInstant(),
                    forecastValue = it.forecastValue,
                    value = it.value,
                )
            }

            electricityConsumptionDao.insertOrUpdateDataChanges(entities)

            val syncEntity = ElectricitySynchronisationDateEntity(
                deviceId = deviceId,
                syncDateTime = lastSyncDate.toInstant()
            )

            // Runs only after the consumption write succeeded. If this write fails, the
            // consumption rows already written stay stored while the sync date stays at its old
            // value.
            electricitySynchronisationDateDao.addElectricitySynchronisation(syncEntity)

            Result.Success(Unit)
        } catch (e: Exception) {
            // The original exception is both logged and returned, unlike retrieveConsumption,
            // which hides it behind a fixed message.
            Timber.e(e)
            Result.Error(e)
        }
    }
}
