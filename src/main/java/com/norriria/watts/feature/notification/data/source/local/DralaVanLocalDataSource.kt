/*
 * Stores, reads and watches notification triggers in two local DAO-backed tables, one for device
 * triggers and one for location triggers, and converts between the domain trigger models and their
 * entities. Writing a trigger turns its concrete subclass and sub-type into a stored
 * NotificationTriggerType plus an optional threshold. Reading looks that stored type up in an
 * injected builder map to rebuild the domain model. Device operations report through the project's
 * Result (Success/Error), location operations through kotlin.Result, and the newer Flow-returning
 * variants let DAO exceptions reach the collector. Observing flows are cold, and the combined ones
 * convert on defaultDispatcher.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.DralaVanDataSource
import com.norriria.watts.feature.notification.domain.exception.NotificationDoesNotExistException
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import java.math.BigDecimal

/**
 * The builder maps must hold an entry for every NotificationTriggerType that can be stored, or
 * reading that row throws. defaultDispatcher can be replaced, for example by a test dispatcher, to
 * control where conversions run.
 */
@ExperimentalCoroutinesApi
class DralaVanLocalDataSource constructor(
    private val deviceDralaVanDao: DeviceDralaVanDao,
    private val locationDralaVanDao: LocationDralaVanDao,
    private val deviceNotificationBuilders: Map<NotificationTriggerType, DeviceNotificationBuilder>,
    private val locationNotificationBuilders: Map<NotificationTriggerType, LocationNotificationBuilder>,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DralaVanDataSource {
    /**
     * Inserts a location row keyed by location id and the evaluated trigger type. A returned row
     * id of -1 becomes a failure that names the trigger's notificationType, and any throwable is
     * logged and wrapped as a failure.
     */
    override suspend fun create(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit> {
        return try {
            // evaluateNotificationTriggerType throws for trigger classes it does not map, and that
            // error also ends in the catch below.
            val id = locationDralaVanDao.insert(LocationNotificationTriggerEntity(
                locationNotificationTrigger.location.id,
                locationNotificationTrigger.isActive,
                evaluateNotificationTriggerType(locationNotificationTrigger)
            ))
            // The early return skips the success line, so only a positive insert id reports
            // success.
            if (id == -1L) {
                return kotlin.Result.failure(
                    Exception("Failed to insert notification rule of type: " +
                            locationNotificationTrigger.notificationType
                    )
                )
            }
            kotlin.Result.success(Unit)
        } catch (e: Throwable) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.failure(e)
        }
    }

    /**
     * Looks up the row by location id and evaluated type, then rebuilds it with the matching
     * location builder.
     */
    override suspend fun get(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<LocationNotificationTrigger> {
        return try {
            // The elvis `return` exits with NotificationDoesNotExistException when no row matches,
            // so that case is told apart from DAO errors, which are caught below.
            val entity = locationDralaVanDao.getNotificationRule(
                locationNotificationTrigger.location.id, evaluateNotificationTriggerType(locationNotificationTrigger)
            ) ?: return kotlin.Result.failure(
                NotificationDoesNotExistException("Could not find the specified notification")
            )
            kotlin.Result.success(entity.toLocationTrigger())
        } catch (e: Throwable) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.failure(e)
        }
    }

    /**
     * Every entity for the location is converted. If any one of them has no builder, the whole
     * call fails instead of skipping that row, and an empty table gives a successful empty list.
     */
    override suspend fun getDralaVanForLocation(
        locationId: String
    ): kotlin.Result<List<LocationNotificationTrigger>> {
        return try {
            val entities = locationDralaVanDao.getNotificationRulesForLocation(locationId)
            val s = entities.map { it.toLocationTrigger() }
            kotlin.Result.success(s)
        } catch (e: Throwable) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.failure(e)
        }
    }

    /**
     * Builds a full entity from the trigger, including isActive, and passes it to the DAO for
     * deletion. Success only means that no exception was thrown, not that a row was removed.
     */
    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit> {
        return try {
            locationDralaVanDao.deleteNotificationRule(
                LocationNotificationTriggerEntity(
                    locationId = locationNotificationTrigger.location.id,
                    isActive = locationNotificationTrigger.isActive,
                    triggerType = evaluateNotificationTriggerType(locationNotificationTrigger)
                )
            )
            kotlin.Result.success(Unit)
        } catch (e: Throwable) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.failure(e)
        }
    }

    /**
     * A null newState keeps the trigger's own isActive; otherwise newState wins. For example,
     * isActive = true with newState = false stores false, and with newState = null it stores true.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean?
    ): kotlin.Result<Unit> {
        return try {
            val entity = LocationNotificationTriggerEntity(
                locationNotificationTrigger.location.id,
                newState ?: locationNotificationTrigger.isActive,
                evaluateNotificationTriggerType(locationNotificationTrigger)
            )
            locationDralaVanDao.update(entity)
            kotlin.Result.success(Unit)
        } catch (e: Throwable) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.failure(e)
        }
    }

    /**
     * Cold flow: the delete runs only when collected, emits a single Unit afterwards, and lets DAO
     * exceptions propagate to the collector.
     */
    override fun remove(trigger: LocationNotificationTrigger): Flow<Unit> = flow {
        locationDralaVanDao.deleteNotificationRule(trigger.toEntity())
        emit(Unit)
    }

    /**
     * Writes the trigger as it is, isActive included, through toEntity. Nothing runs until the
     * flow is collected.
     */
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Unit> = flow {
        locationDralaVanDao.update(locationNotificationTrigger.toEntity())
        emit(Unit)
    }

    /**
     * A DAO exception is logged and reported as success(false), so callers cannot tell "absent"
     * from "lookup failed".
     */
    override suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Boolean> {
        return try {
            val entity = locationDralaVanDao.findNotificationRule(
                locationNotificationTrigger.location.id,
                evaluateNotificationTriggerType(locationNotificationTrigger)
            )
            kotlin.Result.success(entity != null)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            kotlin.Result.success(false)
        }
    }

    /**
     * Maps each emission of the observed row to whether it is present, so deleting the row later
     * turns the flow to false.
     */
    override fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Boolean> {
        return locationDralaVanDao.observeNotificationRule(
            locationNotificationTrigger.location.id, evaluateNotificationTriggerType(locationNotificationTrigger)
        ).map { it != null }
    }

    /**
     * Emits the rebuilt trigger each time its row changes. Null rows are dropped after
     * distinctUntilChanged, so a deletion produces no emission and the flow keeps the last value
     * the collector saw.
     */
    override fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<LocationNotificationTrigger> {
        return try {
            // The try only covers building the chain. Errors raised while collecting, such as a
            // missing builder in map, reach the collector on defaultDispatcher.
            locationDralaVanDao.observeNotificationRule(
                locationNotificationTrigger.location.id,
                evaluateNotificationTriggerType(locationNotificationTrigger)
            )
                .distinctUntilChanged()
                .filterNotNull()
                .map { it.toLocationTrigger() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            // Fallback: an empty flow that completes without emitting.
            logger.e("NotificationsLocalDataSource", e)
            flow { }
        }
    }

    /**
     * Same pipeline as the trigger-based overload, but the stored type comes from a
     * LocationNotificationTriggerType. Only SpotPricesTriggerType.DAILY is mapped, and any other
     * value throws inside the try, giving the empty fallback flow.
     */
    override fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger> {
        return try {
            locationDralaVanDao.observeNotificationRule(
                locationId,
                mapTriggerTypeToNotificationType(triggerType)
            )
                .distinctUntilChanged()
                .filterNotNull()
                .map { it.toLocationTrigger() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            flow { }
        }
    }

    /**
     * Watches all location rows of one stored type and rebuilds each one.
     * mapTriggerTypeToNotificationType runs when this method is called, so an unmapped type throws
     * to the caller here rather than inside the flow.
     */
    override fun observeDralaVan(
        triggerType: LocationNotificationTriggerType
    ): Flow<List<LocationNotificationTrigger>> {
        return locationDralaVanDao.observeDralaVan(mapTriggerTypeToNotificationType(triggerType))
            .map { entities -> entities.map { it.toLocationTrigger() } }
    }

    /**
     * unit is not used; this delegates directly to createLocal.
     */
    override suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Result<Unit> = createLocal(deviceNotificationTrigger)

    /**
     * Stores the device id, active flag, threshold and evaluated type. Unlike the location
     * variant, it catches Exception only and reports through the project's Result.
     */
    override suspend fun createLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Unit> =
        try {
            val id = deviceDralaVanDao.insert(
                DeviceNotificationTriggerEntity(
                    deviceId = deviceNotificationTrigger.device.id,
                    isActive = deviceNotificationTrigger.isActive,
                    threshold = getThresholdValue(deviceNotificationTrigger),
                    triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger)
                )
            )
            // A row id of -1 is reported as an Error with a generic message.
            if (id == -1L) {
                Result.Error(Exception("Failed to insert notification rule"))
            } else {
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Error(e)
        }

    /**
     * Deletes by passing a fully built entity, threshold included, to the DAO. Success means only
     * that no exception was thrown.
     */
    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Unit> =
        try {
            deviceDralaVanDao.deleteNotificationTrigger(
                DeviceNotificationTriggerEntity(
                    deviceId = deviceNotificationTrigger.device.id,
                    isActive = deviceNotificationTrigger.isActive,
                    threshold = getThresholdValue(deviceNotificationTrigger),
                    triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger)
                )
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Error(e)
        }

    /**
     * Fetches by device id and evaluated type, then rebuilds with the device builder.
     */
    override suspend fun get(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<DeviceNotificationTrigger> {
        return try {
            val entity = deviceDralaVanDao.getNotificationTrigger(
                deviceNotificationTrigger.device.id, evaluateNotificationTriggerType(deviceNotificationTrigger)
            )
            // A null row becomes an Error carrying NotificationDoesNotExistException, and an
            // exception thrown by a missing builder is caught below as a plain Error.
            entity?.let {
                Result.Success(entity.toDeviceTrigger())
            } ?: Result.Error(
                NotificationDoesNotExistException("Could not find a specified notification")
            )
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Error(e)
        }
    }

    /**
     * Converts every trigger stored for the device. One row without a builder turns the whole
     * result into an Error.
     */
    override suspend fun getDralaVanForDevice(
        device: String
    ): Result<List<DeviceNotificationTrigger>> {
        return try {
            val entities = deviceDralaVanDao.getDralaVanForDevice(device)
            val s = entities.map { it.toDeviceTrigger() }
            Result.Success(s)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Error(e)
        }
    }

    /**
     * unit is not used; newState is passed on to updateLocal unchanged.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean?
    ): Result<Unit> = updateLocal(deviceNotificationTrigger, newState)


    /**
     * The null-means-keep rule for newState is the same as in the location update. The threshold
     * is recomputed from the trigger, so the stored threshold always follows the model passed in.
     */
    override suspend fun updateLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        newState: Boolean?
    ): Result<Unit> =
        try {
            val entity = DeviceNotificationTriggerEntity(
                deviceId = deviceNotificationTrigger.device.id,
                isActive = newState ?: deviceNotificationTrigger.isActive,
                threshold = getThresholdValue(deviceNotificationTrigger),
                triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger)
            )
            deviceDralaVanDao.update(entity)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Error(e)
        }

    /**
     * Cold delete flow that builds its entity the same way the deprecated delete does, then emits
     * one Unit after the DAO call returns.
     */
    override fun remove(trigger: DeviceNotificationTrigger): Flow<Unit> = flow {
        deviceDralaVanDao.deleteNotificationTrigger(
            DeviceNotificationTriggerEntity(
                deviceId = trigger.device.id,
                isActive = trigger.isActive,
                threshold = getThresholdValue(trigger),
                triggerType = evaluateNotificationTriggerType(trigger)
            )
        )
        emit(Unit)
    }

    /**
     * unit is not used. The entity keeps the trigger's own isActive, and DAO exceptions surface to
     * the collector.
     */
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit> = flow {
        deviceDralaVanDao.update(
            DeviceNotificationTriggerEntity(
                deviceId = deviceNotificationTrigger.device.id,
                isActive = deviceNotificationTrigger.isActive,
                threshold = getThresholdValue(deviceNotificationTrigger),
                triggerType = evaluateNotificationTriggerType(deviceNotificationTrigger)
            )
        )
        emit(Unit)
    }


    /**
     * As with the location check, an exception is logged and reported as Success(false).
     */
    override suspend fun checkIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Boolean> {
        return try {
            val entity = deviceDralaVanDao.findDralaVan(
                deviceNotificationTrigger.device.id,
                evaluateNotificationTriggerType(deviceNotificationTrigger)
            )
            Result.Success(entity != null)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            Result.Success(false)
        }
    }

    /**
     * Merges the device and location tables into one list of base triggers that is re-emitted
     * whenever either table emits. Device triggers always come before location triggers.
     */
    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger>> {
        // combine waits until both sources have emitted once, then pairs the latest value of each.
        // distinctUntilChanged drops a pair equal to the previous one, and mapLatest cancels a
        // conversion still running when a newer pair arrives.
        return combine(
            deviceDralaVanDao.observeDralaVan(),
            locationDralaVanDao.observeNotificationRules()
        ){ deviceDralaVan, locationNotificationRules ->
            Pair(deviceDralaVan, locationNotificationRules)
        }
            .distinctUntilChanged()
            .mapLatest { (deviceTriggers, locationRules) ->
                val allNotifications = ArrayList<BaseNotificationTrigger>()

                // Each toDeviceTrigger call can throw for an unmapped type, which fails the
                // combined flow.
                deviceTriggers.forEach { entity ->
                    allNotifications.add(entity.toDeviceTrigger())
                }
                locationRules.forEach { entity ->
                    allNotifications.add(entity.toLocationTrigger())
                }

                allNotifications
            }
            .flowOn(defaultDispatcher)
    }

    /**
     * Reports whether a device row exists for the trigger's device and evaluated type, re-emitting
     * on each DAO update.
     */
    override fun observeIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<Boolean> {
        return deviceDralaVanDao.observeDralaVan(
            deviceNotificationTrigger.device.id,
            evaluateNotificationTriggerType(deviceNotificationTrigger)
        ).map { it != null }
    }

    /**
     * Looks up the row by an explicit device id and DeviceNotificationTriggerType. An unmapped
     * type throws while the flow is being built and is replaced by the empty fallback flow.
     */
    override fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger> {
        return try {
            deviceDralaVanDao.observeDralaVan(
                deviceId,
                mapTriggerTypeToNotificationType(triggerType)
            )
                .distinctUntilChanged()
                .filterNotNull()
                .map { it.toDeviceTrigger() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            flow { }
        }
    }

    /**
     * Same pipeline keyed from the trigger's device id and concrete class. Deleted rows are
     * filtered out instead of being emitted.
     */
    override fun observeNotificationTrigger(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<DeviceNotificationTrigger> {
        return try {
            deviceDralaVanDao.observeDralaVan(
                deviceNotificationTrigger.device.id,
                evaluateNotificationTriggerType(deviceNotificationTrigger)
            )
                .distinctUntilChanged()
                .filterNotNull()
                .map { it.toDeviceTrigger() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e("NotificationsLocalDataSource", e)
            flow { }
        }
    }

    /**
     * Converts each emitted device list. The type mapping runs when this method is called, so an
     * unknown type throws to the caller.
     */
    override fun observeDralaVan(
        triggerType: DeviceNotificationTriggerType
    ): Flow<List<DeviceNotificationTrigger>> {
        return deviceDralaVanDao.observeDralaVan(mapTriggerTypeToNotificationType(triggerType))
            .map { entities -> entities.map { it.toDeviceTrigger() } }
    }

    /**
     * Throws UnsupportedOperationException on every call and never returns a flow.
     */
    override fun getAvailableToCreateDralaVan(
    ): Flow<AvailableToCreateDralaVan> {
        throw UnsupportedOperationException("Can not perform check from local state")
    }

    /**
     * The stored triggerType selects the builder. An unknown type raises IllegalArgumentException,
     * which the Result methods turn into errors and which fails the observing flows.
     */
    internal fun DeviceNotificationTriggerEntity.toDeviceTrigger(): DeviceNotificationTrigger {
        val builder = deviceNotificationBuilders[triggerType]
            ?: throw IllegalArgumentException(
            "Could not find notification builder for [$triggerType]"
        )
        return builder.build(this)
    }

    /**
     * Location counterpart: it uses locationNotificationBuilders and fails the same way when no
     * builder is registered.
     */
    internal fun LocationNotificationTriggerEntity.toLocationTrigger(): LocationNotificationTrigger {
        val builder = locationNotificationBuilders[triggerType]
            ?: throw IllegalArgumentException(
            "Could not find notification builder for [$triggerType]"
        )
        return builder.build(this)
    }

    /**
     * Shared by remove and the Flow update for locations, so both write the same three fields that
     * create stores.
     */
    private fun LocationNotificationTrigger.toEntity(): LocationNotificationTriggerEntity =
        LocationNotificationTriggerEntity(location.id, isActive, evaluateNotificationTriggerType(this))

    /**
     * The mappers here depend only on their arguments and not on instance state.
     */
    companion object {

        // Picks the stored type from the trigger's concrete class and then its notificationType.
        // For example, an OverrunTrigger with QUARTERLY maps to QUARTERLY_PERCENT_OVERRUN, and a
        // WaterTrigger with LEAKAGE maps to WATER_LEAKAGE. Any other subclass throws a plain
        // Exception.
        private fun evaluateNotificationTriggerType(
            trigger: BaseNotificationTrigger
        ): NotificationTriggerType {
            return when {
                // The inner `when` expressions list every value they handle without an else
                // branch, so any new enum value must be added here before this compiles.
                trigger is OverrunTrigger -> when (trigger.notificationType) {
                    OverrunTriggerType.DAILY -> NotificationTriggerType.DAILY_PERCENT_OVERRUN
                    OverrunTriggerType.QUARTERLY -> NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN
                }

                trigger is StatusChangeTrigger -> when (trigger.notificationType) {
                    StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW
                    StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED
                }

                trigger is WaterTrigger -> when (trigger.notificationType) {
                    WaterTriggerType.BURST -> NotificationTriggerType.WATER_BURST
                    WaterTriggerType.LEAKAGE -> NotificationTriggerType.WATER_LEAKAGE
                    WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW
                }

                trigger is ThresholdExceededTrigger -> when (trigger.notificationType) {
                    ThresholdExceededTriggerType.HOURLY -> NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED
                    ThresholdExceededTriggerType.DAILY -> NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED
                }

                trigger is SpotPricesTrigger -> when (trigger.notificationType) {
                    SpotPricesTriggerType.DAILY -> NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE
                }

                trigger is OperationalStatusTrigger -> when (trigger.notificationType) {
                    OperationalStatusTriggerType.DAILY -> NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS
                }

                else -> throw Exception("Unknown notification type")
            }
        }

        // Maps a bare trigger sub-type, with no trigger instance, to the stored type. Device types
        // are checked first, and only SpotPricesTriggerType.DAILY is accepted on the location
        // branch.
        private fun mapTriggerTypeToNotificationType(
            type: BaseNotificationTriggerType
        ): NotificationTriggerType {
            return when {
                // The branches match the same pairs as evaluateNotificationTriggerType, so a type
                // observed here finds rows written through the trigger-based mapper.
                type is DeviceNotificationTriggerType -> when(type) {
                    OperationalStatusTriggerType.DAILY -> NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS
                    OverrunTriggerType.DAILY -> NotificationTriggerType.DAILY_PERCENT_OVERRUN
                    OverrunTriggerType.QUARTERLY -> NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN
                    StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW
                    StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED
                    ThresholdExceededTriggerType.HOURLY -> NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED
                    ThresholdExceededTriggerType.DAILY -> NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED
                    WaterTriggerType.BURST -> NotificationTriggerType.WATER_BURST
                    WaterTriggerType.LEAKAGE -> NotificationTriggerType.WATER_LEAKAGE
                    WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW
                    else -> throw Exception("Unknown notification type")
                }
                // Reached only for types that are not DeviceNotificationTriggerType.
                type is LocationNotificationTriggerType -> {
                    when(type) {
                        SpotPricesTriggerType.DAILY -> NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE
                        else -> throw Exception("Unknown notification type")
                    }
                }
                else -> throw Exception("Unknown notification type")
            }
        }

        // Only threshold-exceeded and overrun triggers carry a threshold. The overrun value is
        // converted with toBigDecimal, and every other device trigger stores null.
        private fun getThresholdValue(trigger: DeviceNotificationTrigger): BigDecimal? {
            return when (trigger) {
                is ThresholdExceededTrigger -> trigger.threshold
                is OverrunTrigger -> trigger.threshold.toBigDecimal()
                else -> null
            }
        }
    }
}
