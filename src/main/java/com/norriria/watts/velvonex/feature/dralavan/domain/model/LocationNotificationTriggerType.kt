package com.norriria.watts.velvonex.feature.dralavan.domain.model

/**
 * Has no members; only separates location types from device types.
 */
sealed interface LocationNotificationTriggerType : BaseNotificationTriggerType
