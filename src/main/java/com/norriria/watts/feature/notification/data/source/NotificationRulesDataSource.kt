package com.norriria.watts.feature.notification.data.source

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceUnit
import kotlinx.coroutines.flow.Flow

/**
 * Device rules return the app's Result type, but location rules return kotlin.Result, so callers
 * handle the two differently. A kotlin.Result failure carries a Throwable and is read with
 * onFailure or getOrNull, not by type checks. The get overloads return a success holding null when
 * no matching rule is stored, which is different from an error. For update, a null newState keeps
 * the rule's current active state. Implementations inherit that default and cannot redeclare it.
 * Only the device create takes a DeviceUnit. Overloads with the same name are chosen by the
 * argument's declared type at compile time.
 */
interface NotificationRulesDataSource {

    /**
     * Observes user notification rules
     */
    fun observeNotificationRules(): Flow<List<BaseNotificationRule>>

    /**
     * @param device
     * @return [Result.Success<List<DeviceNotificationRule>>] or [Result.Error]
     */
    suspend fun getNotificationRulesForDevice(device: String): Result<List<DeviceNotificationRule>>

    /**
     * @param notification The type of notification rule that is tried to be found
     * @return [Result.Success<DeviceNotificationRule?>] or [Result.Error]
     */
    suspend fun get(notification: DeviceNotificationRule): Result<DeviceNotificationRule?>

    /**
     * Observes [notification] stored notificationRule by it's [DeviceNotificationRule.deviceId] and [NotificationType]
     * @return [DeviceNotificationRule] or null
     */
    fun observeNotificationRule(notification: DeviceNotificationRule): Flow<DeviceNotificationRule?>

    /**
     * @param deviceNotificationRule The type of notification rule that should be created
     * @return [Result.Success<Unit>] or [Result.Error]
     */
    suspend fun create(deviceNotificationRule: DeviceNotificationRule, unit: DeviceUnit): Result<Unit>

    /**
     * @param notification The type of notification rule that should be updated
     * @param newState New state of notification rule [DeviceNotificationRule.isActive] by default is null. null means keeping old state
     * @return [Result.Success<Unit>]
     */
    suspend fun update(notification: DeviceNotificationRule, unit: DeviceUnit, newState: Boolean? = null): Result<Unit>

    /**
     * @param notification a [DeviceNotificationRule] that should be deleted
     * @return [Result.Success<Unit>]
     */
    suspend fun delete(notification: DeviceNotificationRule): Result<Unit>
    
    /**
     * @param locationId
     * @return a successful [kotlin.Result] with the list of [LocationNotificationRule] or a failure
     */
    suspend fun getNotificationRulesForLocation(locationId: String): kotlin.Result<List<LocationNotificationRule>>
    
    
    /**
     * @param locationNotificationRule The type of notification rule that is tried to be found
     * @return a successful [kotlin.Result] with [LocationNotificationRule] or null, or a failure
     */
    suspend fun get(locationNotificationRule: LocationNotificationRule): kotlin.Result<LocationNotificationRule?>
    
    /**
     * Observes [locationNotificationRule] stored notificationRule by it's [LocationNotificationRule.locationId] and [NotificationType]
     * @return [LocationNotificationRule] or null
     */
    fun observeNotificationRule(locationNotificationRule: LocationNotificationRule): Flow<LocationNotificationRule?>
    
    /**
     * @param locationNotificationRule The type of notification rule that should be created
     * @return a successful [kotlin.Result] or a failure
     */
    suspend fun create(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit>
    
    /**
     * @return a successful [kotlin.Result]
     */
    suspend fun update(locationNotificationRule: LocationNotificationRule, newState: Boolean? = null): kotlin.Result<Unit>
    
    /**
     * @return a successful [kotlin.Result]
     */
    suspend fun delete(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit>
    
    /**
     * Checks [notification] stored notificationRule is exists or not by it's [DeviceNotificationRule.deviceId] and [NotificationType]
     * @return true if notificationRule exists or false if not
     */
    suspend fun checkIfNotificationRuleExists(notification: DeviceNotificationRule): Result<Boolean>
    
    /**
     * Checks [locationNotificationRule] stored notificationRule is exists or not by it's [LocationNotificationRule.locationId] and [NotificationType]
     * @return kotlin.Result(true) if notificationRule exists or kotlin.Result(false) if not
     */
    suspend fun checkIfNotificationRuleExists(locationNotificationRule: LocationNotificationRule): kotlin.Result<Boolean>
}
