/*
 * Converts a location trigger row, not a device row, into a SpotPricesTrigger keyed by LocationId.
 * This is the only builder here that implements LocationNotificationBuilder instead of
 * DeviceNotificationBuilder.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.LocationNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType

internal class SpotPricesRuleBuilder : LocationNotificationBuilder {

    override fun build(entity: LocationNotificationTriggerEntity): LocationNotificationTrigger {
        // SPOT_PRICES_DAILY_UPDATE is the only accepted type and always yields DAILY, and any
        // other type throws. The location id and active flag are the only fields read from the
        // entity.
        return when(entity.triggerType){
            NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE -> SpotPricesTrigger(
                notificationType = SpotPricesTriggerType.DAILY,
                location = LocationId(entity.locationId),
                isActive = entity.isActive
            )
            else -> throw Exception("Unsupported spot prices rule type [${entity.triggerType}]")
        }
    }
}
