/*
 * Converts the Gson response into the domain AvailableToCreateDralaVan. Each remote rule type
 * becomes its domain trigger type, and each id string is wrapped as a DeviceId or LocationId. The
 * JvmName annotation sets the class name that Java callers use to reach the extension function.
 */
@file:JvmName("AvailableToCreateDralaVanRemoteModelKt")

package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateLocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType

// Rules that fail to map to a domain trigger type are skipped
fun AvailableToCreateDralaVanRemoteModel.toDomainModel(): AvailableToCreateDralaVan {
    return AvailableToCreateDralaVan(
        deviceRules = deviceRules.filterNot { 
            // PowerOutage device rules are dropped before mapping, so they never reach the domain
            // model even if their type would convert.
            it.ruleType == NotificationTriggerTypeRemote.PowerOutage
        }.mapNotNull { availableToCreateTriggerRemoteModel ->
            try {
                // The cast throws ClassCastException when the converted type is not a
                // DeviceNotificationTriggerType, and the catch below handles it; any exception
                // thrown while building the ids is handled the same way.
                AvailableToCreateDeviceNotificationTrigger(
                    ruleType = availableToCreateTriggerRemoteModel.ruleType.toDomainModel() as DeviceNotificationTriggerType,
                    deviceIds = availableToCreateTriggerRemoteModel.deviceIds.map { id -> DeviceId(id) }
                )
            } catch (e: Exception) {
                // mapNotNull discards this null, so a failure removes only that entry; for
                // example, three rules with one failing cast yield two.
                null
            }
        },
        locationRules = locationRules.mapNotNull { availableToCreateTriggerRemoteModel ->
            try {
                // Location rules get no PowerOutage filter; a type that converts to anything other
                // than LocationNotificationTriggerType fails the cast and is skipped.
                AvailableToCreateLocationNotificationTrigger(
                    ruleType = availableToCreateTriggerRemoteModel.ruleType.toDomainModel() as LocationNotificationTriggerType,
                    locationIds = availableToCreateTriggerRemoteModel.locationIds.map { id -> LocationId(id) }
                )
            } catch (e: Exception) {
                null
            }
        }
    )
}
