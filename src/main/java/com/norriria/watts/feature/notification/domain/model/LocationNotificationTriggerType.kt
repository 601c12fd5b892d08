package com.norriria.watts.feature.notification.domain.model

/**
 * Marker for the trigger types set on a location.
 */
interface LocationNotificationTriggerType : BaseNotificationTriggerType
