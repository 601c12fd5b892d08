/*
 * Validates one spot price rule record and turns it into a SpotPricesTrigger for the record's
 * location; it is the only location-bound builder among these. Its single accepted remote type,
 * SpotPricesDailyUpdate, maps to DAILY.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.data.source.remote.LocationNotificationBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType

class SpotPricesTriggerBuilder : LocationNotificationBuilder {
    /**
     * isActive and then locationId are required, and each raises InvalidApiDataException when
     * null; any other rule type raises IllegalArgumentException. Example: an active
     * SpotPricesDailyUpdate record with a location id becomes SpotPricesTrigger(DAILY, LocationId
     * of that id, true).
     */
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): LocationNotificationTrigger {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.locationId == null) throw InvalidApiDataException("locationId field missing in notification response")

        val ruleType = when (remote.ruleType) {
            NotificationTriggerTypeRemote.SpotPricesDailyUpdate -> SpotPricesTriggerType.DAILY
            else -> throw IllegalArgumentException("Unsupported SpotPricesRule notification type [${remote.ruleType.name}]")
        }

        return SpotPricesTrigger(
            notificationType = ruleType,
            location = LocationId(remote.locationId),
            isActive = remote.isActive
        )
    }
}
