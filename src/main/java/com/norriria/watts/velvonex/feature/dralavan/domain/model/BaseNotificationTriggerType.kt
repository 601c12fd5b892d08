/*
 * Sealed marker root for trigger types, extended by device and location types.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

sealed interface BaseNotificationTriggerType
