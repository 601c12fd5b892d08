/*
 * Data holder pairing one location trigger type with a list of location ids.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.location.LocationId

data class AvailableToCreateLocationNotificationTrigger(
    val ruleType: LocationNotificationTriggerType,
    val locationIds: List<LocationId>
)
