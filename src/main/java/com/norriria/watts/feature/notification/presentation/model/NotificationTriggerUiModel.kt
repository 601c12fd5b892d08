/*
 * Wraps a notification trigger for display, pairing it with its location's name and an optional
 * handler for an info click. The sealed base lets callers branch exhaustively over two cases. Each
 * case narrows the trigger to its concrete domain type, and the device case also carries the
 * utility type and unit.
 */
package com.norriria.watts.feature.notification.presentation.model

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

sealed class NotificationTriggerUiModel(
    open val trigger: BaseNotificationTrigger,
    open val locationName: String,
    open val onInfoClick: (() -> Unit)? = null,
) {

    /**
     * Overrides trigger with the device-specific type, so code holding this case needs no cast.
     */
    data class DeviceNotificationTriggerUiModel(
        override val trigger: DeviceNotificationTrigger,
        override val locationName: String,
        override val onInfoClick: (() -> Unit)? = null,
        val utilityType: UtilityType,
        val deviceUnit: DeviceUnit,
    ) : NotificationTriggerUiModel(trigger, locationName, onInfoClick)

    data class LocationNotificationTriggerUiModel(
        override val trigger: LocationNotificationTrigger,
        override val locationName: String,
        override val onInfoClick: (() -> Unit)? = null
    ) : NotificationTriggerUiModel(trigger, locationName, onInfoClick)
}
