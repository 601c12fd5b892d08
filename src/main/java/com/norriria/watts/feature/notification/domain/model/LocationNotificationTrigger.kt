/*
 * A location trigger adds the location id and narrows the trigger type to location trigger types.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.core.type.location.LocationId

interface LocationNotificationTrigger : BaseNotificationTrigger {
    val location: LocationId
    override val notificationType: LocationNotificationTriggerType
    override val isActive: Boolean
}
