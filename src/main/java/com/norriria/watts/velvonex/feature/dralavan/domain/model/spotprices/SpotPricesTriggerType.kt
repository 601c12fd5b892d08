/*
 * A location-level, not device-level, notification trigger type for spot prices: DAILY only.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices

import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType

enum class SpotPricesTriggerType : LocationNotificationTriggerType {
    DAILY
}
