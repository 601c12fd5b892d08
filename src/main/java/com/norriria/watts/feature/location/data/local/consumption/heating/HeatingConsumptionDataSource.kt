package com.norriria.watts.feature.location.data.local.consumption.heating

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.UpdateHeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.UpdateHeatingConsumptionForecastEntity
import com.norriria.watts.core.type.device.DeviceId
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HeatingConsumptionDataSource @Inject constructor(
    private val legacyDeviceDao: LegacyDeviceDao,
    private val deviceSynchronisationStatusDao: DeviceSynchronisationStatusDao,
    private val heatingConsumptionDao: HeatingConsumptionDao,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    fun getDevicesWithConsumptionForDefaultLocation(
        from: Instant?
    ): Flow<List<DeviceWithConsumptionDomainModel>> {
        return legacyDeviceDao
            .getHeatingDevicesForDefaultLocation(from = from)
            .distinctUntilChanged()
            .buffer(
                capacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            .map { devicesWithConsumptions ->
                devicesWithConsumptions.map { (tuple, consumptionEntities) ->
                    val device = tuple.deviceEntity
                    val consumptions = consumptionEntities.map(HeatingConsumptionEntity::toDomainModel)
                    val lastSynchronisation: DeviceSynchronisationStatusEntity? =
                        deviceSynchronisationStatusDao.getLatest(
                            deviceId = device.deviceId,
                            utilityType = UtilityType.DISTRICT_HEATING,
                            syncTarget = DeviceSynchronisationTarget.CONSUMPTION,
                            status = DeviceSynchronisationState.SUCCEEDED
                        )
                    val lastSynchronisationDateTime = lastSynchronisation?.updatedAt
                        ?: DateUtils.minDate()
                    val pricePlans = tuple.pricePlans
                        .filter { !it.isDisabled }
                        .map { it.toDomainModel() }
                    val firstConsumptionTimestamp = consumptions.firstOrNull()?.startDate?.toInstant()
                    val firstPricePlanDate = pricePlans.firstPricePlanDate()
                    val finalPricePlans =
                        if (DevicePricePlanUser.isDefaultPricePlanRequired(
                                firstConsumptionTimestamp,
                                firstPricePlanDate
                            )
                        ) {
                            pricePlans + DevicePricePlanComputed.defaultPlan(
                                DeviceId(device.deviceId),
                                device.type,
                                null,
                                firstConsumptionTimestamp,
                                device.unit
                            )
                        } else {
                            pricePlans
                        }
                    val domainDevice = device.toDomainModel()
                    val lastSynchronisationAt = OffsetDateTime.parse(lastSynchronisationDateTime.toString())

                    DeviceWithConsumptionDomainModel.Heating(
                        device = domainDevice,
                        pricePlans = finalPricePlans,
                        consumptions = consumptions,
                        lastSyncDate = lastSynchronisationAt,
                        allowM3 = tuple.deviceEntity.allowM3
                    )
                }
            }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    suspend fun getFirstConsumption(
        deviceId: String
    ) : Result<ConsumptionDomainModel.Heating?>{
        return try {
            Result.Success(heatingConsumptionDao.getFirstConsumption(deviceId)?.toDomainModel())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        return heatingConsumptionDao
            .observeConsumptionOutlookInPeriod(locationId, fromDate, toDate)
            .flatMapLatest { deviceOutlooks ->
                val fallbackPerviousStartDate = fromDate.atZone(zoneId).minusYears(1).toInstant()
                if (deviceOutlooks.isEmpty()) {
                    //Only to make sure we have one "combine" execution if we have empty flow,
                    //in other case we will lose all the data
                    flowOf(deviceOutlooks to emptyArray<DeviceConsumptionOutlookInPeriodDto?>())
                } else {
                    combine(
                        deviceOutlooks.map { deviceOutlook ->
                            val previousStartDate = deviceOutlook.maxConsumptionInPeriodDate
                                ?.atZone(zoneId)?.minusYears(1)?.toInstant()
                                ?: fallbackPerviousStartDate
                            heatingConsumptionDao.observeConsumptionOutlookInPeriodForDevice(
                                deviceOutlook.deviceId,
                                fallbackPerviousStartDate,
                                previousStartDate
                            )
                        }
                    ) { deviceOutlooks to it }
                }
            }
            .map { (currentPeriodDeviceOutlooks , previousPeriodDeviceOutlooks) ->
                currentPeriodDeviceOutlooks.map { currentPeriodDeviceOutlook ->
                    val previousPeriodDeviceOutlook = previousPeriodDeviceOutlooks
                        .find { it?.deviceId == currentPeriodDeviceOutlook.deviceId }
                    DeviceConsumptionOutlookInPeriod(
                        deviceId = currentPeriodDeviceOutlook.deviceId,
                        utilityType = UtilityType.DISTRICT_HEATING,
                        consumption = currentPeriodDeviceOutlook.consumption,
                        forecast = currentPeriodDeviceOutlook.forecast,
                        maxConsumptionInThisPeriodDate = currentPeriodDeviceOutlook.maxConsumptionInPeriodDate,
                        consumptionInSamePeriodLastYear = previousPeriodDeviceOutlook?.consumption,
                        synchronisationDate = currentPeriodDeviceOutlook.syncDateTime,
                        consumptionItemCountUsedInThisPeriodCalculation = currentPeriodDeviceOutlook.consumptionItemCountUsedInCalculation,
                        consumptionItemCountUsedInPreviousPeriodCalculation = previousPeriodDeviceOutlook
                            ?.consumptionItemCountUsedInCalculation ?: 0
                    )
                }
            }
    }

    fun observeFirstConsumption(
        deviceId: String
    ) : Flow<Result<ConsumptionDomainModel.Heating?>>{
        return heatingConsumptionDao
            .observeFirstConsumption(deviceId)
            .map<HeatingConsumptionEntity?, Result<ConsumptionDomainModel.Heating?>> { Result.Success(it?.toDomainModel()) }
            .catch { emit(Result.Error(it as? Exception ?: Exception(it))) }
    }

    suspend fun saveConsumptions(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Heating>
    ): kotlin.Result<Unit>{
        return try {
            heatingConsumptionDao.insertOrUpdate(
                consumptions.map { consumption ->
                    UpdateHeatingConsumptionEntity(
                        deviceId = deviceId,
                        startDate = consumption.startDate.toInstant(),
                        endDate = consumption.endDate.toInstant(),
                        value = consumption.value,
                        volume = consumption.volume,
                        measuredQuality = consumption.measuredQuality
                    )
                }
            )
            kotlin.Result.success(Unit)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }

    suspend fun saveForecasts(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Heating>
    ): kotlin.Result<Unit>{
        return try {
            heatingConsumptionDao.insertOrUpdateForecasts(
                consumptions.map { consumption ->
                    UpdateHeatingConsumptionForecastEntity(
                        deviceId = deviceId,
                        startDate = consumption.startDate.toInstant(),
                        endDate = consumption.endDate.toInstant(),
                        volumeForecast = consumption.volumeForecast,
                        forecastValue = consumption.forecastValue
                    )
                }
            )
            kotlin.Result.success(Unit)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }
}
