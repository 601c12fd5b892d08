package com.norriria.watts.feature.notification.domain.model

/**
 * Sealed, so a when over location trigger types can be exhaustive.
 */
sealed interface LocationNotificationTriggerType : BaseNotificationTriggerType
