package com.norriria.watts.feature.notification.presentation.edit.state

import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location

/**
 * The edited rule as its card shows it: a device rule with its meter's utility type and unit (none
 * until its meter is known), a location rule with its location's name only.
 */
fun BaseNotificationTrigger.toUiModel(device: Device?, location: Location): NotificationTriggerUiModel? =
    when (this) {
        is DeviceNotificationTrigger -> device?.let {
            NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                trigger = this, locationName = location.name, utilityType = it.type, deviceUnit = it.unit
            )
        }
        else -> NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
            trigger = this as LocationNotificationTrigger, locationName = location.name
        )
    }
