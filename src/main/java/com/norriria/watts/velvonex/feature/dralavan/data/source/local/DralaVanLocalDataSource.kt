/*
 * Stores notification triggers for devices and locations in a local database and reads them back,
 * on behalf of DralaVanDataSource callers. On writes, a domain trigger becomes a DAO entity: its
 * device or location id, its active flag, a threshold (devices only) and a NotificationTriggerType
 * chosen from the trigger's subclass and sub-type. On reads, each entity's stored type selects an
 * injected builder that turns it back into a domain trigger. Device methods report through the
 * project's Result type and location methods through kotlin.Result, while the newer remove and
 * update methods return cold flows. A trigger type with no mapping or no builder makes the
 * conversion throw, and most entry points log that and return it as a failure.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.DralaVanDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.exception.NotificationDoesNotExistException
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Both builder maps must hold an entry for every NotificationTriggerType that can be stored, or
 * reading that row throws. defaultDispatcher is where the observe methods using flowOn run their
 * distinctUntilChanged and entity-to-domain mapping; it defaults to Dispatchers.Default.
 */
@ExperimentalCoroutinesApi
class DralaVanLocalDataSource(
    internal val deviceTriggersDao: DeviceDralaVanDao,
    internal val locationTriggersDao: LocationDralaVanDao,
    private val deviceNotificationBuilders: Map<NotificationTriggerType, DeviceNotificationBuilder>,
    private val locationNotificationBuilders: Map<NotificationTriggerType, LocationNotificationBuilder>,
    internal val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DralaVanDataSource {

    // Device triggers

    override suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
    ): Result<Unit> = createLocal(deviceNotificationTrigger)

    /**
     * Builds the entity the same way as updateLocal and delete, so all three produce the same
     * deviceId and triggerType for one trigger. Any exception, including an unmapped trigger type,
     * is logged and returned as Result.Error rather than thrown.
     */
    override suspend fun createLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Result<Unit> = try {
        val createTrigger = DeviceNotificationTriggerEntity(
            deviceId = deviceNotificationTrigger.device.id,
            isActive = deviceNotificationTrigger.isActive,
            threshold = getThresholdValue(deviceNotificationTrigger),
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )

        // The DAO returns a row id; only -1 is read as failure, and every other value counts as a
        // successful insert.
        val rowId = deviceTriggersDao.insert(createTrigger)
        if (rowId != -1L) Result.Success(Unit) else Result.Error(Exception("Failed to insert notification rule"))
    } catch (e: Exception) {
        logger.e(TAG, e)
        Result.Error(e)
    }

    /**
     * The try only guards building the flow, such as evaluateNotificationTriggerType throwing for
     * an unmapped trigger. Errors raised later while the flow is collected, including a missing
     * builder, reach the collector instead.
     */
    override fun observeNotificationTrigger(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Flow<DeviceNotificationTrigger?> =
        try {
            // distinctUntilChanged runs before the map, so repeated equal entities from the DAO do
            // not rebuild the domain trigger through its builder.
            deviceTriggersDao
                .observeDralaVan(
                    deviceId = deviceNotificationTrigger.device.id,
                    triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
                )
                .distinctUntilChanged()
                .map { trigger ->
                    trigger?.let { toDeviceNotificationTrigger(it) }
                }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e(TAG, e)
            // The fallback flow emits a single null and completes, so collectors treat a bad
            // trigger type the same as a missing row.
            flow<DeviceNotificationTrigger?> { emit(null) }
        }

    /**
     * Emits one merged list, with all device triggers first and then all location triggers.
     * combine emits nothing until both DAO flows have emitted once, and after that it emits
     * whenever either one changes. mapLatest cancels a conversion still running when a newer pair
     * arrives. Nothing here catches errors, so a missing builder fails the flow for the collector.
     */
    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger>> = combine(
        deviceTriggersDao.observeDralaVan(),
        locationTriggersDao.observeNotificationRules(),
    ) { deviceTriggers, locationTriggers ->
        deviceTriggers to locationTriggers
    }
        .distinctUntilChanged()
        .mapLatest { (deviceTriggers, locationTriggers) ->
            deviceTriggers.map { toDeviceNotificationTrigger(it) } +
                locationTriggers.map { toLocationNotificationTrigger(it) }
        }
        .flowOn(defaultDispatcher)

    /**
     * The row is looked up by device id and mapped trigger type.
     */
    override suspend fun get(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Result<DeviceNotificationTrigger> = try {
        val result = deviceTriggersDao.getNotificationTrigger(
            deviceId = deviceNotificationTrigger.device.id,
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )

        // A missing row becomes NotificationDoesNotExistException, which callers can tell apart
        // from DAO or mapping failures.
        if (result != null) {
            Result.Success(toDeviceNotificationTrigger(result))
        } else {
            Result.Error(NotificationDoesNotExistException("Could not find a specified notification"))
        }
    } catch (e: Exception) {
        logger.e(TAG, e)
        Result.Error(e)
    }

    /**
     * Delegates to updateLocal. The unit argument is not passed on, so it has no effect here.
     */
    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean?,
    ): Result<Unit> = updateLocal(deviceNotificationTrigger, newState)

    /**
     * The stored active flag is newState when it is given and otherwise the trigger's own
     * isActive. For example, newState false on an active trigger stores false, and newState null
     * on an active trigger stores true.
     */
    override suspend fun updateLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        newState: Boolean?,
    ): Result<Unit> = try {
        val updateTrigger = DeviceNotificationTriggerEntity(
            deviceId = deviceNotificationTrigger.device.id,
            isActive = newState ?: deviceNotificationTrigger.isActive,
            threshold = getThresholdValue(deviceNotificationTrigger),
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )
        // Success is returned as soon as update returns without throwing; any value the DAO
        // reports is not checked.
        deviceTriggersDao.update(updateTrigger)
        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, e)
        Result.Error(e)
    }

    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Result<Unit> = try {
        // Built with the same fields create uses, so the entity handed to the delete matches how
        // the row was written.
        val deleteTrigger = DeviceNotificationTriggerEntity(
            deviceId = deviceNotificationTrigger.device.id,
            isActive = deviceNotificationTrigger.isActive,
            threshold = getThresholdValue(deviceNotificationTrigger),
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )
        deviceTriggersDao.deleteNotificationTrigger(
            deviceNotificationRuleEntity = deleteTrigger,
        )
        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, e)
        Result.Error(e)
    }

    /**
     * Throws as soon as the method is called, before any flow exists, so callers cannot handle
     * this through flow error operators.
     */
    override fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan> {
        throw UnsupportedOperationException("Can not perform check from local state")
    }

    /**
     * Same pipeline as the trigger-based overload, but the DAO type is looked up from the sub-type
     * through triggerTypeToNotificationTriggerType rather than from a trigger instance.
     */
    override fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType,
    ): Flow<DeviceNotificationTrigger?> = try {
        deviceTriggersDao.observeDralaVan(
            deviceId = deviceId,
            triggerType = triggerTypeToNotificationTriggerType(triggerType),
        )
            .distinctUntilChanged()
            .map { trigger ->
                trigger?.let { toDeviceNotificationTrigger(it) }
            }
            .flowOn(defaultDispatcher)
    } catch (e: Exception) {
        logger.e(TAG, e)
        flow<DeviceNotificationTrigger?> { emit(null) }
    }

    /**
     * Unlike the single-trigger observers, this has no distinctUntilChanged, flowOn or catch. The
     * mapping runs in the collector's context, and an unmapped type throws at the call.
     */
    override fun observeDralaVan(
        triggerType: DeviceNotificationTriggerType,
    ): Flow<List<DeviceNotificationTrigger>> =
        deviceTriggersDao.observeDralaVan(
            triggerType = triggerTypeToNotificationTriggerType(triggerType),
        ).map { it.map { trigger -> toDeviceNotificationTrigger(trigger) } }

    /**
     * If the builder is missing for any row, the whole list becomes an error rather than a partial
     * result.
     */
    override suspend fun getDralaVanForDevice(
        device: String,
    ): Result<List<DeviceNotificationTrigger>> {
        val result: Result<List<DeviceNotificationTrigger>> = try {
            Result.Success(
                deviceTriggersDao.getDralaVanForDevice(device)
                    .map {
                        toDeviceNotificationTrigger(it)
                    },
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
        // Logging happens here, once, after the try, so a DAO failure and a mapping failure are
        // logged the same way.
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    /**
     * The flow is cold: the delete only runs when the flow is collected, then it emits Unit.
     * The entity is built inside the flow, so an unknown trigger type surfaces at collection time,
     * not at this call.
     */
    override fun remove(trigger: DeviceNotificationTrigger): Flow<Unit> = flow {
        deviceTriggersDao
            .deleteNotificationTrigger(
                deviceNotificationRuleEntity = DeviceNotificationTriggerEntity(
                    deviceId = trigger.device.id,
                    isActive = trigger.isActive,
                    threshold = getThresholdValue(trigger),
                    triggerType = evaluateNotificationTriggerType(trigger),
                ),
            )
        emit(Unit)
    }

    /**
     * Cold like remove: nothing is written until collection, then it emits Unit. isActive is taken from the trigger as given, with no separate new state.
     */
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
    ): Flow<Unit> = flow {
        deviceTriggersDao.update(
            DeviceNotificationTriggerEntity(
                deviceId = deviceNotificationTrigger.device.id,
                isActive = deviceNotificationTrigger.isActive,
                threshold = getThresholdValue(deviceNotificationTrigger),
                triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
            ),
        )
        emit(Unit)
    }

    /**
     * Runs the same lookup as get, but by way of findDralaVan, and only reports whether a row came
     * back.
     */
    override suspend fun checkIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Result<Boolean> = try {
        val trigger = deviceTriggersDao.findDralaVan(
            deviceId = deviceNotificationTrigger.device.id,
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )
        Result.Success(trigger != null)
    } catch (e: Exception) {
        // A failed lookup is logged and reported as Success(false), so callers cannot tell an
        // error from a missing row.
        logger.e(TAG, e)
        Result.Success(false)
    }

    /**
     * Emits true or false on each DAO emission, with no distinctUntilChanged, so the same value
     * can repeat. An unmapped trigger type throws at the call, not in the flow.
     */
    override fun observeIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): Flow<Boolean> = deviceTriggersDao
        .observeDralaVan(
            deviceId = deviceNotificationTrigger.device.id,
            triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger),
        )
        .map { it != null }

    /**
     * Location types go through triggerTypeToNotificationTriggerType, whose location branch maps
     * only SpotPricesTriggerType.DAILY; any other location sub-type throws, and the catch turns
     * that into a flow of one null.
     */
    override fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType,
    ): Flow<LocationNotificationTrigger?> = try {
        locationTriggersDao.observeNotificationRule(
            locationId = locationId,
            triggerType = triggerTypeToNotificationTriggerType(triggerType),
        )
            .distinctUntilChanged()
            .map { trigger ->
                trigger?.let { toLocationNotificationTrigger(it) }
            }
            .flowOn(defaultDispatcher)
    } catch (e: Exception) {
        logger.e(TAG, e)
        flow<LocationNotificationTrigger?> { emit(null) }
    }

    /**
     * No error handling or dispatcher change. Each emitted list is mapped in the collector's
     * context, and a missing location builder fails the flow.
     */
    override fun observeDralaVan(
        triggerType: LocationNotificationTriggerType,
    ): Flow<List<LocationNotificationTrigger>> =
        locationTriggersDao
            .observeDralaVan(triggerTypeToNotificationTriggerType(triggerType))
            .map { it.map { trigger -> toLocationNotificationTrigger(trigger) } }

    // Location triggers

    override suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> =
        try {
            // A location entity carries no threshold, so only location id, active flag and mapped
            // type are stored.
            val createTrigger = LocationNotificationTriggerEntity(
                locationId = locationNotificationTrigger.location.id,
                isActive = locationNotificationTrigger.isActive,
                triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
            )

            val rowId = locationTriggersDao.insert(createTrigger)
            // As with device inserts, only -1 is read as failure. The failure message names the
            // trigger's notificationType to show which kind was rejected.
            if (rowId != -1L) {
                kotlin.Result.success(Unit)
            } else {
                kotlin.Result.failure(
                    Exception(
                        "Failed to insert notification rule of type: " +
                            "${locationNotificationTrigger.notificationType}",
                    ),
                )
            }
        } catch (e: Throwable) {
            logger.e(TAG, e)
            kotlin.Result.failure(e)
        }

    override suspend fun get(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): kotlin.Result<LocationNotificationTrigger> =
        try {
            // The row is looked up by location id and the type mapped from the trigger instance.
            val result = locationTriggersDao.getNotificationRule(
                locationId = locationNotificationTrigger.location.id,
                triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
            )

            if (result != null) {
                kotlin.Result.success(toLocationNotificationTrigger(result))
            } else {
                // A missing row becomes NotificationDoesNotExistException inside kotlin.Result, as
                // in the device get.
                kotlin.Result.failure(NotificationDoesNotExistException("Could not find the specified notification"))
            }
        } catch (e: Throwable) {
            logger.e(TAG, e)
            kotlin.Result.failure(e)
        }

    /**
     * The newState rule matches updateLocal: null keeps the trigger's own isActive, and any other
     * value replaces it.
     */
    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean?,
    ): kotlin.Result<Unit> = try {
        val updateTrigger = LocationNotificationTriggerEntity(
            locationId = locationNotificationTrigger.location.id,
            isActive = newState ?: locationNotificationTrigger.isActive,
            triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
        )
        // Success is returned once update returns without throwing; its outcome is not inspected.
        locationTriggersDao.update(updateTrigger)
        kotlin.Result.success(Unit)
    } catch (e: Throwable) {
        logger.e(TAG, e)
        kotlin.Result.failure(e)
    }

    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): kotlin.Result<Unit> = try {
        // Built with the same three fields create uses, so the delete targets the row create would
        // have written.
        val deleteTrigger = LocationNotificationTriggerEntity(
            locationId = locationNotificationTrigger.location.id,
            isActive = locationNotificationTrigger.isActive,
            triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
        )
        locationTriggersDao.deleteNotificationRule(
            notificationRuleEntity = deleteTrigger,
        )
        kotlin.Result.success(Unit)
    } catch (e: Throwable) {
        logger.e(TAG, e)
        kotlin.Result.failure(e)
    }

    /**
     * Cold flow. The delete runs only on collection, then it emits Unit.
     */
    override fun remove(trigger: LocationNotificationTrigger): Flow<Unit> = flow {
        // toEntity builds the same entity the deprecated delete builds by hand, with the trigger's
        // own isActive.
        locationTriggersDao
            .deleteNotificationRule(notificationRuleEntity = trigger.toEntity())
        emit(Unit)
    }

    /**
     * Cold flow. The update runs only on collection, then it emits Unit.
     */
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): Flow<Unit> = flow {
        // The stored active flag comes straight from the trigger; there is no newState override as
        // in the deprecated update.
        locationTriggersDao.update(locationNotificationTrigger.toEntity())
        emit(Unit)
    }

    override suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): kotlin.Result<Boolean> = try {
        // Same key as get, but through findNotificationRule, and only whether a row exists is
        // returned.
        val trigger = locationTriggersDao.findNotificationRule(
            locationId = locationNotificationTrigger.location.id,
            triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
        )
        kotlin.Result.success(trigger != null)
    } catch (e: Exception) {
        logger.e(TAG, e)
        // Errors are logged and reported as success(false), the same as a missing row.
        kotlin.Result.success(false)
    }

    /**
     * Emits a boolean for each DAO emission. There is no distinctUntilChanged or catch, so an
     * unmapped type throws when this is called.
     */
    override fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): Flow<Boolean> =
        locationTriggersDao
            .observeNotificationRule(
                locationId = locationNotificationTrigger.location.id,
                triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
            )
            .map { it != null }

    /**
     * Same as the id-based location observer, but the type comes from the trigger instance. The
     * try covers only building the flow, and the fallback emits one null.
     */
    override fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger,
    ): Flow<LocationNotificationTrigger?> = try {
        locationTriggersDao.observeNotificationRule(
            locationId = locationNotificationTrigger.location.id,
            triggerType = evaluateNotificationTriggerType(locationNotificationTrigger),
        ).distinctUntilChanged().map { trigger ->
            if (trigger != null) {
                // Only non-null rows go to a builder; a null row is passed on as null so
                // collectors see the trigger disappear.
                toLocationNotificationTrigger(
                    locationNotificationTriggerEntity = trigger,
                )
            } else {
                null
            }
        }.flowOn(defaultDispatcher)
    } catch (e: Exception) {
        logger.e(TAG, e)
        flow<LocationNotificationTrigger?> { emit(null) }
    }

    /**
     * runCatching turns any Throwable from the DAO or from a missing builder into a failure.
     * onFailure only logs and passes that same result on unchanged.
     */
    override suspend fun getDralaVanForLocation(
        locationId: String,
    ): kotlin.Result<List<LocationNotificationTrigger>> =
        runCatching {
            locationTriggersDao.getNotificationRulesForLocation(locationId)
                .map {
                    toLocationNotificationTrigger(it)
                }
        }
            .onFailure { exception ->
                logger.e(TAG, exception)
            }

    // Utility functions

    internal fun LocationNotificationTrigger.toEntity(): LocationNotificationTriggerEntity =
        LocationNotificationTriggerEntity(
            locationId = location.id,
            isActive = isActive,
            triggerType = evaluateNotificationTriggerType(this),
        )

    /**
     * Chooses the stored type in two steps: first the trigger's concrete class, then its
     * notificationType. For example, a WaterTrigger with LEAKAGE maps to WATER_LEAKAGE, and an
     * OverrunTrigger with QUARTERLY maps to QUARTERLY_PERCENT_OVERRUN. The inner when blocks have
     * no else, so each one must cover every sub-type value to compile. Any other trigger class
     * throws a plain Exception, which most callers here log and return as a failure. The table
     * must stay in step with triggerTypeToNotificationTriggerType, or the same trigger would be
     * written under one type and read under another.
     */
    internal fun evaluateNotificationTriggerType(
        deviceNotificationTrigger: BaseNotificationTrigger,
    ): NotificationTriggerType = when (deviceNotificationTrigger) {
        is OverrunTrigger -> when (deviceNotificationTrigger.notificationType) {
            OverrunTriggerType.DAILY -> NotificationTriggerType.DAILY_PERCENT_OVERRUN
            OverrunTriggerType.QUARTERLY -> NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN
        }

        is StatusChangeTrigger -> when (deviceNotificationTrigger.notificationType) {
            StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW
            StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED
        }

        is WaterTrigger -> when (deviceNotificationTrigger.notificationType) {
            WaterTriggerType.BURST -> NotificationTriggerType.WATER_BURST
            WaterTriggerType.LEAKAGE -> NotificationTriggerType.WATER_LEAKAGE
            WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW
        }

        is ThresholdExceededTrigger -> when (deviceNotificationTrigger.notificationType) {
            ThresholdExceededTriggerType.HOURLY -> NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED
            ThresholdExceededTriggerType.DAILY -> NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED
        }

        is SpotPricesTrigger -> when (deviceNotificationTrigger.notificationType) {
            SpotPricesTriggerType.DAILY -> NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE
        }

        is OperationalStatusTrigger -> when (deviceNotificationTrigger.notificationType) {
            OperationalStatusTriggerType.DAILY -> NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS
        }

        else -> throw Exception("Unknown notification type")
    }

    /**
     * Maps a sub-type value on its own, with no trigger instance, to the same stored types
     * evaluateNotificationTriggerType produces; for example, StatusChangeTriggerType.YELLOW_TO_RED
     * maps to STATUS_CHANGED_FROM_YELLOW_TO_RED. Each branch ends in else, so a value with no
     * entry fails only at runtime, with the same plain Exception. The location branch holds just
     * SpotPricesTriggerType.DAILY.
     */
    private fun triggerTypeToNotificationTriggerType(
        triggerType: BaseNotificationTriggerType,
    ): NotificationTriggerType {
        return when (triggerType) {
            is DeviceNotificationTriggerType -> when (triggerType) {
                OverrunTriggerType.DAILY -> NotificationTriggerType.DAILY_PERCENT_OVERRUN
                OverrunTriggerType.QUARTERLY -> NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN
                StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW
                StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED
                ThresholdExceededTriggerType.HOURLY -> NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED
                ThresholdExceededTriggerType.DAILY -> NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED
                WaterTriggerType.BURST -> NotificationTriggerType.WATER_BURST
                WaterTriggerType.LEAKAGE -> NotificationTriggerType.WATER_LEAKAGE
                WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW
                OperationalStatusTriggerType.DAILY -> NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS
                else -> throw Exception("Unknown notification type")
            }

            is LocationNotificationTriggerType -> when (triggerType) {
                SpotPricesTriggerType.DAILY -> NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE
                else -> throw Exception("Unknown notification type")
            }

            else -> {
                throw Exception("Unknown notification type")
            }
        }
    }

    /**
     * Only two trigger kinds store a threshold: a ThresholdExceededTrigger stores its BigDecimal
     * as given, and an OverrunTrigger's threshold goes through toLong before becoming a
     * BigDecimal, so 20 is stored as 20. All other triggers store null.
     */
    internal fun getThresholdValue(
        deviceNotificationTrigger: DeviceNotificationTrigger,
    ): BigDecimal? = when (deviceNotificationTrigger) {
        is ThresholdExceededTrigger -> deviceNotificationTrigger.threshold
        is OverrunTrigger -> BigDecimal.valueOf(deviceNotificationTrigger.threshold.toLong())
        else -> null
    }

    /**
     * The builder is looked up by the entity's stored triggerType. A missing entry throws
     * IllegalArgumentException naming the type, and the callers above either turn that into an
     * error result or let it fail their flow.
     */
    internal fun toDeviceNotificationTrigger(
        deviceNotificationTriggerEntity: DeviceNotificationTriggerEntity,
    ): DeviceNotificationTrigger = deviceNotificationBuilders[deviceNotificationTriggerEntity.triggerType]?.build(
        deviceNotificationTriggerEntity,
    )
        ?: throw IllegalArgumentException(
            "Could not find notification builder for [${deviceNotificationTriggerEntity.triggerType}]",
        )

    /**
     * Works the same as the device lookup, but uses the location builder map, so a type registered
     * only for devices still fails here.
     */
    internal fun toLocationNotificationTrigger(
        locationNotificationTriggerEntity: LocationNotificationTriggerEntity,
    ): LocationNotificationTrigger = locationNotificationBuilders[locationNotificationTriggerEntity.triggerType]?.build(locationNotificationTriggerEntity)
        ?: throw IllegalArgumentException("Could not find notification builder for [${locationNotificationTriggerEntity.triggerType}]")

    companion object {
        // One tag is used for every logger.e call in this class, for both device and location
        // methods.
        private const val TAG = "NotificationsLocalDataSource"
    }
}
