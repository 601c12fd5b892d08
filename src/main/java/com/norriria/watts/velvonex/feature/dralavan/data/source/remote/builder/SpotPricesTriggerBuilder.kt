/*
 * Turns a remote spot-price rule into a location-scoped SpotPricesTrigger. As a
 * LocationNotificationBuilder it is usable by getDralaVanForLocation, while the device listing's
 * cast rejects it.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.LocationNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType

/**
 * Builder that handles building [SpotPricesTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class SpotPricesTriggerBuilder : LocationNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): LocationNotificationTrigger {
        // isActive and locationId must be non-null, or InvalidApiDataException is thrown. No
        // device id is needed for this trigger.
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }
        if (remote.locationId == null) {
            throw InvalidApiDataException("locationId field missing in notification response")
        }

        // Only SpotPricesDailyUpdate is accepted, giving a DAILY trigger for
        // LocationId(locationId). Any other rule type throws IllegalArgumentException, which the
        // location listing logs before dropping the item.
        return when (remote.ruleType) {
            NotificationTriggerTypeRemote.SpotPricesDailyUpdate -> {
                SpotPricesTrigger(
                    SpotPricesTriggerType.DAILY,
                    LocationId(remote.locationId!!),
                    remote.isActive
                )
            }
            else -> throw IllegalArgumentException(
                "Unsupported SpotPricesRule notification type [${remote.ruleType.name}]"
            )
        }
    }
}
