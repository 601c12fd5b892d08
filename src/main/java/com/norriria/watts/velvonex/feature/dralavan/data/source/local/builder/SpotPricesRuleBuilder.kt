/*
 * Converts a stored location notification trigger row into a SpotPricesTrigger for daily spot
 * price updates. It is keyed by location rather than by device, so it implements the location
 * builder interface and reads locationId instead of deviceId.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.LocationNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType

internal class SpotPricesRuleBuilder : LocationNotificationBuilder {
    /**
     * The only accepted trigger type is the daily spot prices update; every other type throws.
     */
    override fun build(entity: LocationNotificationTriggerEntity): LocationNotificationTrigger {
        return when (entity.triggerType) {
            // The entity's raw location id is wrapped in LocationId, and the active flag is copied
            // without change.
            NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE -> SpotPricesTrigger(
                notificationType = SpotPricesTriggerType.DAILY,
                location = LocationId(entity.locationId),
                isActive = entity.isActive
            )
            else -> throw Exception("Unsupported spot prices rule type [${entity.triggerType}]")
        }
    }
}
