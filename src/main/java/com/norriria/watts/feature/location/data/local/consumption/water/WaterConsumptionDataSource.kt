/*
 * Connects the water consumption tables to the domain layer: it reads device, price plan,
 * consumption and sync-status rows, turns them into domain models, and writes consumption and
 * forecast values back. The device flow joins each water device with its consumptions, its enabled
 * price plans and the time of its latest successful consumption sync. When DevicePricePlanUser
 * says so, it also adds a default plan. The outlook flow pairs each device's figures for the
 * requested period with a second per-device query covering the same stretch one year earlier.
 * One-shot reads and writes catch exceptions and return them as Result values, while
 * observeFirstConsumption emits them as Result.Error.
 */
package com.norriria.watts.feature.location.data.local.consumption.water

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.UpdateWaterConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.UpdateWaterConsumptionForecastEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.dashboard.nortavel.data.local.toDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.dashboard.nortavel.domain.firstPricePlanDate
import com.norriria.watts.feature.location.data.local.device.toDomainModel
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no state besides the injected DAOs and the dispatcher, so instances can be shared freely.
 */
@Suppress("UNCHECKED_CAST")
class WaterConsumptionDataSource @Inject constructor(
    private val legacyDeviceDao: LegacyDeviceDao,
    private val deviceSynchronisationStatusDao: DeviceSynchronisationStatusDao,
    private val waterConsumptionDao: WaterConsumptionDao,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * from is passed unchanged to the DAO query. Each emitted list has one Water model per device,
     * and all upstream work, including the sync lookups, runs on defaultDispatcher because of the
     * flowOn at the end.
     */
    fun getDevicesWithConsumptionForDefaultLocation(
        from: Instant?
    ): Flow<List<DeviceWithConsumptionDomainModel>> {
        // distinctUntilChanged skips identical DAO emissions. buffer(1, DROP_OLDEST) keeps only
        // the newest pending list while mapping is still busy, so slow collectors skip
        // intermediate states instead of queueing them.
        return legacyDeviceDao.getWaterDevicesForDefaultLocation(from)
            .distinctUntilChanged()
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .map { devicesWithPricePlanForUserAndConsumptionForDevice ->
                devicesWithPricePlanForUserAndConsumptionForDevice.map { (deviceWithPricePlans, consumptions) ->
                    val consumptionDomainModels =
                        consumptions.map(WaterConsumptionEntity::toDomainModel)
                    // Looks up the sync status once per device on each emission. If the device has
                    // no SUCCEEDED consumption sync, DateUtils.minDate() is used, so the model
                    // always carries a time.
                    val syncTime = deviceSynchronisationStatusDao
                        .getLatest(
                            deviceId = deviceWithPricePlans.deviceEntity.deviceId,
                            utilityType = UtilityType.WATER,
                            syncTarget = DeviceSynchronisationTarget.CONSUMPTION,
                            status = DeviceSynchronisationState.SUCCEEDED
                        )?.updatedAt ?: DateUtils.minDate()

                    // exclude disabled price plans from domain
                    val computedPricePlans: List<DevicePricePlanComputed> =
                        deviceWithPricePlans.pricePlans
                            .filter { it.isDisabled.not() }
                            .map(DevicePricePlanComputedEntity::toDomainModel)

                    // Taken from the first list element, so this is the earliest date only if the
                    // DAO returns consumptions in ascending order. It is null when the device has
                    // no consumptions.
                    val firstConsumptionDate = consumptionDomainModels.firstOrNull()?.startDate?.toInstant()

                    // The comparison of the first consumption date with the first plan date is
                    // delegated entirely to DevicePricePlanUser.
                    val defaultPricePlanRequired =
                        DevicePricePlanUser.isDefaultPricePlanRequired(
                            firstConsumptionDate,
                            computedPricePlans.firstPricePlanDate()
                        )

                    val withDefaultPricePlan =
                        if (defaultPricePlanRequired) {
                            // The default plan is appended after the existing plans. It starts at
                            // the first consumption date, which may be null, and has no name.
                            computedPricePlans + DevicePricePlanComputed.defaultPlan(
                                deviceId = DeviceId(deviceWithPricePlans.deviceEntity.deviceId),
                                type = deviceWithPricePlans.deviceEntity.type,
                                name = null,
                                from = firstConsumptionDate,
                                deviceUnit = deviceWithPricePlans.deviceEntity.unit
                            )
                        } else {
                            computedPricePlans
                        }

                    // The unit is forced to CUBIC_METER whatever the stored unit is. The sync time
                    // is rebuilt by parsing its string form, so that string must include an offset
                    // for OffsetDateTime.parse to succeed.
                    DeviceWithConsumptionDomainModel.Water(
                        deviceWithPricePlans.deviceEntity.toDomainModel()
                            .copy(unit = DeviceUnit.CUBIC_METER),
                        withDefaultPricePlan,
                        consumptionDomainModels,
                        OffsetDateTime.parse(syncTime.toString())
                    )
                }
            }.distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    /**
     * A missing row gives Success(null). Any exception thrown by the DAO becomes Error instead of
     * propagating.
     */
    suspend fun getFirstConsumption(deviceId: String): Result<ConsumptionDomainModel.Water?> {
        return try {
            val consumptionDto = waterConsumptionDao.getFirstConsumption(deviceId)
            Result.Success(consumptionDto?.toDomainModel())
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    /**
     * For each device in the location, reports this period's consumption and forecast together
     * with consumption over the matching window one year earlier. Both years are shifted in
     * zoneId, so calendar rules such as month lengths follow that zone.
     */
    fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        // transformLatest cancels the previous set of per-device flows whenever the location query
        // emits, so stale last-year queries never mix with a newer device list.
        return waterConsumptionDao.observeConsumptionOutlookInPeriod(
            locationId = locationId,
            fromDate = fromDate,
            toDate = toDate
        ).transformLatest { deviceConsumptionOutlookDtos ->
            val outlook = deviceConsumptionOutlookDtos.map { consumptionOutlook ->
                val endDate = consumptionOutlook.maxConsumptionInPeriodDate?.atZone(zoneId)?.minusYears(1)?.toInstant()

                // Without a max consumption date there is nothing to compare against, so the
                // last-year query uses a zero-length window: from and to are both fromDate minus
                // one year.
                if (endDate == null) return@map waterConsumptionDao.observeConsumptionOutlookInPeriodForDevice(
                    deviceId = consumptionOutlook.deviceId,
                    fromDate = fromDate.atZone(zoneId).minusYears(1).toInstant(),
                    toDate = fromDate.atZone(zoneId).minusYears(1).toInstant()
                )

                // The window runs from fromDate minus one year to the latest consumption date
                // minus one year. Only the part of the period already measured this year is
                // compared with last year.
                waterConsumptionDao.observeConsumptionOutlookInPeriodForDevice(
                    deviceId = consumptionOutlook.deviceId,
                    fromDate = fromDate.atZone(zoneId).minusYears(1).toInstant(),
                    toDate = endDate
                )
            }

            // Combining zero flows would never emit, so an empty device list is passed on directly
            // with an empty array. Subscribers then still receive an empty result.
            if (outlook.isEmpty())
                emitAll(flowOf(Pair(deviceConsumptionOutlookDtos, emptyArray<DeviceConsumptionOutlookInPeriodDto?>())))
            else combine(
                outlook
            ) { s ->
                deviceConsumptionOutlookDtos to s
            }.let { emitAll(it) }
        }.map { (deviceConsumptionOutlookDtos, targetPeriodData) ->
            deviceConsumptionOutlookDtos.map { consumptionOutlook ->

                val targetPeriodDate = targetPeriodData.firstOrNull { it?.deviceId == consumptionOutlook.deviceId }
                // Last-year rows are matched by deviceId. If no row matches, the previous-year
                // consumption is null and the previous-period item count falls back to 0.
                val targetPeriod = targetPeriodData.firstOrNull { it?.deviceId == consumptionOutlook.deviceId }

                DeviceConsumptionOutlookInPeriod(
                    deviceId = consumptionOutlook.deviceId,
                    utilityType = UtilityType.WATER,
                    consumption = consumptionOutlook.consumption,
                    forecast = consumptionOutlook.forecast,
                    maxConsumptionInThisPeriodDate = consumptionOutlook.maxConsumptionInPeriodDate,
                    consumptionInSamePeriodLastYear = targetPeriod?.consumption,
                    synchronisationDate = consumptionOutlook.syncDateTime,
                    consumptionItemCountUsedInThisPeriodCalculation = consumptionOutlook.consumptionItemCountUsedInCalculation,
                    consumptionItemCountUsedInPreviousPeriodCalculation = (targetPeriodDate?.consumptionItemCountUsedInCalculation
                        ?: 0)
                )
            }
        }
    }

    /**
     * Upstream failures are turned into a single Error emission, after which the flow completes. A
     * Throwable that is not an Exception is wrapped in one.
     */
    fun observeFirstConsumption(deviceId: String): Flow<Result<ConsumptionDomainModel.Water?>> {
        return waterConsumptionDao.observeFirstConsumption(deviceId)
            .map<WaterConsumptionEntity?, Result<ConsumptionDomainModel.Water?>> {
                Result.Success(it?.toDomainModel())
            }.catch {
                emit(Result.Error(it as? Exception ?: Exception(it)))
            }
    }

    /**
     * Stamps every entry with deviceId and writes the whole list in one insertOrUpdate call; an
     * empty list still reaches the DAO. The outcome is reported through kotlin.Result, not the
     * app's own Result type.
     */
    suspend fun saveConsumptions(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Water>
    ): kotlin.Result<Unit> {
        return try {

            val entities = consumptions.map { consumptionDomainModel ->
                UpdateWaterConsumptionEntity(
                    deviceId = deviceId,
                    startDate = consumptionDomainModel.startDate.toInstant(),
                    endDate = consumptionDomainModel.endDate.toInstant(),
                    value = consumptionDomainModel.value,
                    measuredQuality = consumptionDomainModel.measuredQuality
                )
            }

            waterConsumptionDao.insertOrUpdate(entities)
            kotlin.Result.success(Unit)
        } catch (exception: Exception) {
            kotlin.Result.failure(exception)
        }
    }

    /**
     * Works like saveConsumptions, but only the forecast value and period bounds are written.
     * Measured value and quality are left to the DAO's forecast update.
     */
    suspend fun saveForecasts(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Water>
    ): kotlin.Result<Unit> {
        return try {

            val entities = consumptions.map { consumptionDomainModel ->
                UpdateWaterConsumptionForecastEntity(
                    deviceId = deviceId,
                    startDate = consumptionDomainModel.startDate.toInstant(),
                    endDate = consumptionDomainModel.endDate.toInstant(),
                    forecastValue = consumptionDomainModel.forecastValue
                )
            }

            waterConsumptionDao.insertOrUpdateForecasts(entities)
            kotlin.Result.success(Unit)
        } catch (exception: Exception) {
            kotlin.Result.failure(exception)
        }
    }
}
