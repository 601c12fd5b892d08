/*
 * Keeps device and location notification rules in two local DAOs and converts between domain rules
 * and database entities in both directions. On writes a rule is flattened to integer codes: a
 * NotificationType value, a ConsumptionChangeType value or 0, and for device rules an optional
 * BigDecimal threshold. On reads the stored type code is looked up in NotificationType, and the
 * entity is handed to the builder registered for that type in the injected device or location map.
 * Device methods return the app's Result from try/catch, location methods return kotlin.Result
 * from runCatching, and both log caught failures under TAG.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationRuleEntity
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationRulesDao
import com.norriria.watts.core.database.legacy.entity.LocationNotificationRuleEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationRulesDao
import com.norriria.watts.feature.notification.data.source.NotificationRulesDataSource
import com.norriria.watts.feature.notification.data.source.local.model.ConsumptionChangeType
import com.norriria.watts.feature.notification.data.source.local.model.NotificationType
import com.norriria.watts.feature.notification.domain.exception.NotificationDoesNotExistException
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRuleType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRule
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRuleType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRule
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRuleType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRule
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRuleType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceeded
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededRuleType
import com.norriria.watts.feature.notification.domain.model.water.WaterRule
import com.norriria.watts.feature.notification.domain.model.water.WaterRuleType
import com.norriria.watts.feature.user.domain.model.DeviceUnit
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
 * Every NotificationType that can be stored for a device or a location needs an entry in the
 * matching builder map, or reading that row throws. defaultDispatcher is applied only through
 * flowOn in the observe methods; the suspend methods do not switch dispatcher themselves.
 */
@ExperimentalCoroutinesApi
internal class NotificationRulesLocalDataSource(
    private val deviceNotificationRulesDao: DeviceNotificationRulesDao,
    private val locationNotificationRulesDao: LocationNotificationRulesDao,
    private val deviceNotificationBuilders: Map<NotificationType, DeviceNotificationRuleBuilder>,
    private val locationNotificationBuilders: Map<NotificationType, LocationNotificationRuleBuilder>,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
): NotificationRulesDataSource {

    /**
     * The entity keeps the rule's own isActive, since no override is passed. An insert id of -1
     * becomes an error. Exceptions from the DAO or from mapping, such as a rule class that
     * notificationTypeValue does not know, are logged and returned as Result.Error.
     */
    override suspend fun create(deviceNotificationRule: DeviceNotificationRule,
                                unit: DeviceUnit
    ): Result<Unit> {
        return try {
            val deviceNotificationRuleEntity = deviceNotificationRule.toDeviceNotificationRuleEntity()
            val id = deviceNotificationRulesDao.insert(deviceNotificationRuleEntity)
            if (id == -1L) {
                Result.Error(Exception("Failed to insert notification rule"))
            } else {
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            logger.e(TAG, e)
            Result.Error(e)
        }
    }

    override suspend fun delete(notification: DeviceNotificationRule): Result<Unit> {
        return try {
            val deviceNotificationRuleEntity = notification.toDeviceNotificationRuleEntity()
            deviceNotificationRulesDao.deleteNotificationRule(deviceNotificationRuleEntity)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, e)
            Result.Error(e)
        }
    }

    /**
     * A device rule is identified by device id, consumption change code and notification type
     * code; for example, a GREEN_TO_YELLOW status change rule is looked up with codes 1 and 2. A
     * missing row becomes Result.Error with NotificationDoesNotExistException rather than a
     * success holding null.
     */
    override suspend fun get(notification: DeviceNotificationRule): Result<DeviceNotificationRule> {
        return try {
            val deviceNotificationRuleEntity = deviceNotificationRulesDao.getNotificationRule(
                deviceId = notification.device.id,
                consumptionChangedType = notification.consumptionChangeTypeValue(),
                notificationType = notification.notificationTypeValue()
            )
            if (deviceNotificationRuleEntity == null) {
                Result.Error(NotificationDoesNotExistException("Could not find a specified notification"))
            } else {
                Result.Success(deviceNotificationRuleEntity.toDeviceRule())
            }
        } catch (e: Exception) {
            logger.e(TAG, e)
            Result.Error(e)
        }
    }

    /**
     * A null newState stores the rule's isActive unchanged, while true or false replaces it. Which
     * row changes is decided by the DAO's update from the rebuilt entity.
     */
    override suspend fun update(
        notification: DeviceNotificationRule,
        unit: DeviceUnit,
        newState: Boolean?
    ): Result<Unit> {
        return try {
            val deviceNotificationRuleEntity = notification.toDeviceNotificationRuleEntity(newState)
            deviceNotificationRulesDao.update(deviceNotificationRuleEntity)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, e)
            Result.Error(e)
        }
    }

    /**
     * Uses the same three-part key as get, but answers with Success(true) or Success(false)
     * instead of treating a missing row as an error.
     */
    override suspend fun checkIfNotificationRuleExists(notification: DeviceNotificationRule) : Result<Boolean> {
        return try {
            val deviceNotificationRuleEntity = deviceNotificationRulesDao.findNotificationRules(
                deviceId = notification.device.id,
                consumptionChangedType = notification.consumptionChangeTypeValue(),
                notificationType = notification.notificationTypeValue()
            )

            Result.Success(deviceNotificationRuleEntity != null)
        } catch (e: Exception) {
            logger.e(TAG, e)
            // Any lookup exception is reported as an error rather than as "does not exist".
            Result.Error(e)
        }
    }

    /**
     * Location rules are keyed by location id and notification type code only, with no consumption
     * change code.
     */
    override suspend fun checkIfNotificationRuleExists(locationNotificationRule: LocationNotificationRule): kotlin.Result<Boolean> {
        return try {
            val locationNotificationRuleEntity = locationNotificationRulesDao.findNotificationRule(
                locationNotificationRule.location,
                locationNotificationRule.notificationTypeValue()
            )

            kotlin.Result.success(locationNotificationRuleEntity != null)
        } catch (e: Exception) {
            logger.e(TAG, e)
            // As with device rules, a failed lookup is reported as a failure.
            kotlin.Result.failure(e)
        }
    }

    /**
     * distinctUntilChanged drops repeated identical entities before they are mapped, and a null
     * entity maps to null, so a removed rule is emitted as null. The try/catch guards only the
     * building of the chain; exceptions raised while the flow is collected, such as from
     * toDeviceRule, reach the collector. When building fails, the returned flow completes without
     * emitting.
     */
    override fun observeNotificationRule(notification: DeviceNotificationRule): Flow<DeviceNotificationRule?> {
        return try {
            deviceNotificationRulesDao
                .observeNotificationRules(
                    deviceId = notification.device.id,
                    consumptionChangedType = notification.consumptionChangeTypeValue(),
                    notificationType = notification.notificationTypeValue()
                )
                .distinctUntilChanged()
                .map { it?.toDeviceRule() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e(TAG, e)
            flow {  }
        }
    }

    /**
     * combine emits nothing until both DAO flows have emitted once, then pairs each new list with
     * the latest list from the other flow. mapLatest cancels the mapping of an older pair when a
     * newer one arrives. The result lists all device rules first, then all location rules. A
     * single row with an unknown type code makes the whole flow throw.
     */
    override fun observeNotificationRules(): Flow<List<BaseNotificationRule>> {
        return combine(
            deviceNotificationRulesDao
                .observeNotificationRules(),
            locationNotificationRulesDao
                .observeNotificationRules()
        ) { deviceRules, locationRules -> deviceRules to locationRules }
            .distinctUntilChanged()
            .mapLatest { (deviceRules, locationRules) ->
                val mappedDeviceRules = deviceRules.map { it.toDeviceRule() }
                val mappedLocationRules = locationRules.map { it.toLocationRule() }

                listOf(mappedDeviceRules, mappedLocationRules).flatten()
            }
            .flowOn(defaultDispatcher)
    }

    override fun observeNotificationRule(locationNotificationRule: LocationNotificationRule): Flow<LocationNotificationRule?> {
        return try {
            locationNotificationRulesDao
                .observeNotificationRule(locationId = locationNotificationRule.location, notificationType = locationNotificationRule.notificationTypeValue())
                .distinctUntilChanged()
                .map { it?.toLocationRule() }
                .flowOn(defaultDispatcher)
        } catch (e: Exception) {
            logger.e(TAG, e)
            flow {  }
        }
    }


    /**
     * The return inside runCatching leaves create at once, so an insert id of -1 yields a failure
     * that skips onFailure and is not logged. Otherwise the block ends in an if without else,
     * which makes the result success(Unit).
     */
    override suspend fun create(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit> {
        return runCatching {
            val id = locationNotificationRulesDao.insert(locationNotificationRule.toLocationNotificationRuleEntity())
            if (id == -1L)
                return kotlin.Result.failure(Exception("Failed to insert notification rule of type: ${locationNotificationRule.notificationType}"))
        }.onFailure { logger.e(TAG, it) }
    }

    override suspend fun delete(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit> {
        return runCatching {
            locationNotificationRulesDao.deleteNotificationRule(locationNotificationRule.toLocationNotificationRuleEntity())

        }.onFailure { logger.e(TAG, it) }
    }

    /**
     * A missing row returns a NotificationDoesNotExistException failure through the same early
     * return, so it is not logged. Exceptions from the DAO or from toLocationRule are caught by
     * runCatching and logged.
     */
    override suspend fun get(locationNotificationRule: LocationNotificationRule): kotlin.Result<LocationNotificationRule> {
            return runCatching {
                val rule = locationNotificationRulesDao.getNotificationRule(
                    locationId = locationNotificationRule.location, notificationType = locationNotificationRule.notificationTypeValue())

                rule?.toLocationRule()
                    ?: return kotlin.Result.failure(NotificationDoesNotExistException("Could not find the specified notification"))

            }.onFailure { logger.e(TAG, it) }
    }

    /**
     * One row with an unknown type code or no builder fails the whole list.
     */
    override suspend fun getNotificationRulesForLocation(locationId: String): kotlin.Result<List<LocationNotificationRule>> {
        return runCatching {
            locationNotificationRulesDao.getNotificationRulesForLocation(locationId = locationId)
            .map {  it.toLocationRule() }
        }.onFailure { logger.e(TAG, it) }
    }

    /**
     * orEmpty turns a null list from the DAO into an empty success.
     */
    override suspend fun getNotificationRulesForDevice(device: String): Result<List<DeviceNotificationRule>> {
        return try {
            val entities = deviceNotificationRulesDao.getNotificationRulesForDevice(device)
            Result.Success(entities.orEmpty().map { it.toDeviceRule() })
        } catch (e: Exception) {
            logger.e(TAG, e)
            Result.Error(e)
        }
    }

    /**
     * The entity is built by position as location id, active flag and type code, the same order
     * toLocationNotificationRuleEntity uses by name.
     */
    override suspend fun update(locationNotificationRule: LocationNotificationRule,
                                newState: Boolean?): kotlin.Result<Unit> {
        return runCatching {
            val entity = LocationNotificationRuleEntity(
                locationNotificationRule.location,
                newState ?: locationNotificationRule.isActive,
                locationNotificationRule.notificationTypeValue())
            locationNotificationRulesDao.update(entity)
        }.onFailure { logger.e(TAG, it) }
    }

    private fun LocationNotificationRule.toLocationNotificationRuleEntity(): LocationNotificationRuleEntity {
        return LocationNotificationRuleEntity(locationId = location, isActive = isActive, notificationType = notificationTypeValue())
    }

    // todo change this function so we can have the same logic for both location and device, i.e. one notification entity with the types from domain
    private fun DeviceNotificationRule.toDeviceNotificationRuleEntity(isActive: Boolean? = null): DeviceNotificationRuleEntity {
        // For example, a daily ThresholdExceeded rule becomes consumption code 0, its own
        // threshold and type code 7. A YELLOW_TO_RED StatusChangeRule becomes code 2, no threshold
        // and type code 2. A non-null isActive argument replaces the rule's flag.
        return DeviceNotificationRuleEntity(
            deviceId = this.device.id,
            isActive = isActive ?: this.isActive,
            consumptionChangedType = this.consumptionChangeTypeValue(),
            threshold = this.thresholdOf(),
            notificationType = this.notificationTypeValue()
        )
    }

    /**
     * The stored integer is matched against NotificationType.value, then the builder for that type
     * is taken from deviceNotificationBuilders; a stored 5 resolves to
     * WATER_24_HOURS_OF_CONTINUOUS_FLOW. An unknown code, or a type with no builder, throws
     * IllegalArgumentException. The get methods turn this into an error, and the observers pass it
     * to their collectors.
     */
    private fun DeviceNotificationRuleEntity.toDeviceRule(): DeviceNotificationRule {
        val type = NotificationType.values().find { it.value == notificationType } ?: throw IllegalArgumentException("Could not find notification type for [$notificationType]")
        val builder = deviceNotificationBuilders[type] ?: throw IllegalArgumentException("Could not find notification builder for [${type.name}]")

        return builder.build(this)
    }

    /**
     * Uses locationNotificationBuilders, so a type registered only for devices still throws here
     * when it is read from a location row.
     */
    private fun LocationNotificationRuleEntity.toLocationRule(): LocationNotificationRule {
        val type = NotificationType.values().find { it.value == notificationType } ?: throw IllegalArgumentException("Could not find notification type for [$notificationType]")
        val builder = locationNotificationBuilders[type] ?: throw IllegalArgumentException("Could not find notification builder for [${type.name}]")

        return builder.build(this)
    }

    /**
     * ThresholdExceeded keeps its threshold as is. OverrunRule's threshold goes through toLong()
     * into a whole-number BigDecimal, so 15 is stored as 15. Every other rule stores null.
     */
    private fun DeviceNotificationRule.thresholdOf(): BigDecimal? {
        return when (this) {
            is ThresholdExceeded -> this.threshold
            is OverrunRule -> BigDecimal.valueOf(this.threshold.toLong())
            else -> null
        }
    }

    /**
     * Only StatusChangeRule has a consumption change code, 1 for GREEN_TO_YELLOW and 2 for
     * YELLOW_TO_RED. Every other rule uses 0, which is also part of its lookup key.
     */
    private fun DeviceNotificationRule.consumptionChangeTypeValue(): Int {
        return when (this) {
            is StatusChangeRule ->
                when (this.notificationType) {
                    StatusChangeRuleType.YELLOW_TO_RED -> ConsumptionChangeType.YELLOW_TO_RED.value
                    StatusChangeRuleType.GREEN_TO_YELLOW -> ConsumptionChangeType.GREEN_TO_YELLOW.value
                }
            else -> 0
        }
    }

    /**
     * Each rule class and its subtype map to one NotificationType code; for example, a WaterRule
     * of type LEAKAGE maps to 4 and a SpotPricesRule maps to 8. A rule of any other class throws a
     * plain Exception, which every caller in this class catches and reports as an error.
     */
    private fun BaseNotificationRule.notificationTypeValue(): Int {
        return when (this) {
            is OverrunRule -> when (this.notificationType) {
                OverrunRuleType.DAILY -> NotificationType.DAILY_PERCENT_OVERRUN.value
                OverrunRuleType.QUARTERLY -> NotificationType.QUARTERLY_PERCENT_OVERRUN.value
            }
            is StatusChangeRule -> NotificationType.STATUS_CHANGED.value
            is WaterRule -> when (this.notificationType) {
                WaterRuleType.BURST -> NotificationType.WATER_BURST.value
                WaterRuleType.LEAKAGE -> NotificationType.WATER_LEAKAGE.value
                WaterRuleType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationType.WATER_24_HOURS_OF_CONTINUOUS_FLOW.value
            }
            is ThresholdExceeded -> when (this.notificationType) {
                ThresholdExceededRuleType.HOURLY -> NotificationType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED.value
                ThresholdExceededRuleType.DAILY -> NotificationType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED.value
            }
            is SpotPricesRule -> when (this.notificationType) {
                SpotPricesRuleType.DAILY -> NotificationType.SPOT_PRICES_DAILY_UPDATE.value
            }
            is OperationalStatusRule -> when (this.notificationType) {
                OperationalStatusRuleType.DAILY -> NotificationType.HEATING_OPERATIONAL_DAILY_STATUS.value
            }
            else -> throw Exception("Unknown notification type")
        }
    }

    /**
     * TAG labels every error logged by this class.
     */
    companion object {
        private const val TAG = "NotificationsLocalDataSource"
    }
}
