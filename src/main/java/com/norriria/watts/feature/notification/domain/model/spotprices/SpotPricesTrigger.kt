/*
 * Immutable trigger linking a spot price notification type to a location instead of a device,
 * parcelable so Android can pass it between components.
 */
package com.norriria.watts.feature.notification.domain.model.spotprices

import android.os.Parcelable
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpotPricesTrigger(
    override val notificationType: SpotPricesTriggerType,
    override val location: LocationId,
    override val isActive: Boolean
) : LocationNotificationTrigger, Parcelable {
    /**
     * Prints all three properties, with location in place of a device.
     */
    override fun toString(): String {
        return "SpotPricesTrigger(notificationType=$notificationType, location=$location, isActive=$isActive)"
    }
}
