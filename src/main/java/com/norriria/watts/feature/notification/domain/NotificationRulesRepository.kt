/*
 * Declares storage, lookup, observation and refresh operations for notification rules, each
 * overloaded once for device-bound rules and once for location-bound rules. Device overloads
 * return the app's own Result type, while location overloads return kotlin.Result, so callers
 * handle a different result type depending on the rule kind. Device create and update also need a
 * DeviceUnit.
 */
package com.norriria.watts.feature.notification.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.DeviceUnit
import kotlinx.coroutines.flow.Flow

interface NotificationRulesRepository {
    fun observeNotificationRules(): Flow<List<BaseNotificationRule>>

    suspend fun create(deviceNotificationRule: DeviceNotificationRule, unit: DeviceUnit): Result<Unit>
    suspend fun create(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit>

    suspend fun get(deviceNotificationRule: DeviceNotificationRule): Result<DeviceNotificationRule>
    suspend fun get(locationNotificationRule: LocationNotificationRule): kotlin.Result<LocationNotificationRule>

    /**
     * The nullable newState lets a caller pass no new active state as well as true or false.
     */
    suspend fun update(
        deviceNotificationRule: DeviceNotificationRule,
        unit: DeviceUnit,
        newState: Boolean?,
    ): Result<Unit>
    suspend fun update(locationNotificationRule: LocationNotificationRule, newState: Boolean?): kotlin.Result<Unit>

    suspend fun delete(deviceNotificationRule: DeviceNotificationRule): Result<Unit>
    suspend fun delete(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit>

    /**
     * The nullable element type lets the flow carry a rule that is absent.
     */
    fun observeNotificationRule(notification: DeviceNotificationRule): Flow<DeviceNotificationRule?>
    fun observeNotificationRule(locationNotificationRule: LocationNotificationRule): Flow<LocationNotificationRule?>

    suspend fun checkIfNotificationRuleExists(deviceNotificationRule: DeviceNotificationRule): Result<Boolean>
    suspend fun checkIfNotificationRuleExists(locationNotificationRule: LocationNotificationRule): kotlin.Result<Boolean>
    /**
     * Results come back as the sealed base type, so callers narrow them with a when over its
     * subtypes.
     */
    suspend fun getNotificationRulesForLocation(
        locationId: String,
    ): kotlin.Result<List<BaseNotificationRule>>

    /**
     * Both refresh calls return nothing, so no failure reaches the caller as a value.
     */
    suspend fun refreshDeviceNotificationRules(device: DeviceId)
    suspend fun refreshLocationNotificationRules(locationId: String)
}
