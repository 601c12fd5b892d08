/*
 * Marker for location rule types, with no availability check of its own.
 */
package com.norriria.watts.feature.notification.domain.model

interface LocationNotificationRuleType : BaseNotificationRuleType
