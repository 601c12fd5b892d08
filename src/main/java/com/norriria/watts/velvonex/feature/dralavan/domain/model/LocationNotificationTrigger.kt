package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.location.LocationId

sealed interface LocationNotificationTrigger : BaseNotificationTrigger {
    val location: LocationId

    /**
     * Narrows the return type so location callers need no cast.
     */
    override fun getNotificationType(): LocationNotificationTriggerType
    override fun isActive(): Boolean
}
