/*
 * This is a sealed root type, so its direct subtypes must share its module and package.
 */
package com.norriria.watts.feature.notification.domain.model

sealed interface BaseNotificationTriggerType
