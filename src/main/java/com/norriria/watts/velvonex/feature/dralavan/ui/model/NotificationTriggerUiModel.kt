/*
 * Wraps domain notification triggers for display in a sealed hierarchy. Each variant narrows the
 * shared `rule` property to its own domain trigger type, and only the device variant carries extra
 * utility and unit data.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.model

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

sealed class NotificationTriggerUiModel(
    open val rule: BaseNotificationTrigger
) {
    /**
     * A device rule together with the utility type and unit needed to present it.
     */
    data class DeviceNotificationTriggerUiModel(
        override val rule: DeviceNotificationTrigger,
        val utilityType: UtilityType,
        val deviceUnit: DeviceUnit
    ) : NotificationTriggerUiModel(rule)

    /**
     * A location rule that needs no extra display data.
     */
    data class LocationNotificationTriggerUiModel(
        override val rule: LocationNotificationTrigger
    ) : NotificationTriggerUiModel(rule)
}
