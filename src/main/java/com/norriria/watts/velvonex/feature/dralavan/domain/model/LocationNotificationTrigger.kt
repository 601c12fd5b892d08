/*
 * Location-bound trigger that narrows its type to the location kind and adds the location id
 * passed unchanged to the repository update.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.location.LocationId

interface LocationNotificationTrigger : BaseNotificationTrigger {
    val location: LocationId

    override val notificationType: LocationNotificationTriggerType
    override val isActive: Boolean
}
