/*
 * Converts the remote rules response into its domain model by mapping each rule's type and string
 * ids into typed domain values. Device and location lists are processed separately, and a rule
 * that fails to convert drops only itself. The annotation pins the JVM facade class name for Java
 * callers.
 */
@file:JvmName("AvailableToCreateDralaVanRemoteModelKt")

package com.norriria.watts.feature.notification.data.source.remote.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateLocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType

fun AvailableToCreateDralaVanRemoteModel.toDomainModel(): AvailableToCreateDralaVan {
    // Rules whose type cannot be mapped to the expected domain type are skipped
    val deviceTriggers = this.deviceRules.filterNot { it.ruleType == NotificationTriggerTypeRemote.PowerOutage }.mapNotNull { deviceRule ->
        try {
            AvailableToCreateDeviceNotificationTrigger(
                deviceRule.ruleType.toDomainModel() as DeviceNotificationTriggerType,
                deviceRule.deviceIds.map { DeviceId(it) }
            )
        } catch (e: Exception) {
            null
        }
    }

    val locationTriggers = this.locationRules.mapNotNull { locationRule ->
        try {
            AvailableToCreateLocationNotificationTrigger(
                locationRule.ruleType.toDomainModel() as LocationNotificationTriggerType,
                locationRule.locationIds.map { LocationId(it) }
            )
        } catch (e: Exception) {
            null
        }
    }

    return AvailableToCreateDralaVan(
        deviceTriggers,
        locationTriggers
    )
}
