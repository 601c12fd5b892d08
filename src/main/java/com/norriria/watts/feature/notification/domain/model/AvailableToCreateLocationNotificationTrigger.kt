/*
 * The location counterpart of the device entry: one location trigger type with its location ids.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.core.type.location.LocationId

data class AvailableToCreateLocationNotificationTrigger(
    val ruleType: LocationNotificationTriggerType,
    val locationIds: List<LocationId>
)
