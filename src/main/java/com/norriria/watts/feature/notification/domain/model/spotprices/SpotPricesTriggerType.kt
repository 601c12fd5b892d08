/*
 * A spot price trigger, which belongs to a location, not a device.
 */
package com.norriria.watts.feature.notification.domain.model.spotprices

import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType

enum class SpotPricesTriggerType : LocationNotificationTriggerType {
    DAILY
}
