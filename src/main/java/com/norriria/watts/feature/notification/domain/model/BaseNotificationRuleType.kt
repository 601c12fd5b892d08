/*
 * Sealed marker type shared by device and location rule types.
 */
package com.norriria.watts.feature.notification.domain.model

sealed interface BaseNotificationRuleType
