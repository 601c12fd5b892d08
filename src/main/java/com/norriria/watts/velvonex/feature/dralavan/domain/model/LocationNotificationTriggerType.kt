/*
 * Marker type for location triggers, with no members of its own.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

interface LocationNotificationTriggerType : BaseNotificationTriggerType
