/*
 * Wraps a notification rule for display together with its location name and an optional info-click
 * callback. The sealed hierarchy has two cases: location rules, and device rules, which also carry
 * the device type and unit.
 */
package com.norriria.watts.feature.notification.presentation.model

import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceType
import com.norriria.watts.feature.user.domain.model.DeviceUnit

sealed class NotificationRuleUiModel(
    open val rule: BaseNotificationRule,
    open val locationName: String,
    open val onInfoClick: (() -> Unit)? = null,
) {

    /**
     * Overriding rule narrows its type, so code matching this case reads a DeviceNotificationRule
     * without a cast; the same holds for the location case below.
     */
    data class DeviceNotificationRuleUiModel(
        override val rule: DeviceNotificationRule,
        override val locationName: String,
        override val onInfoClick: (() -> Unit)? = null,
        val deviceType: DeviceType,
        val deviceUnit: DeviceUnit,
    ) : NotificationRuleUiModel(rule, locationName, onInfoClick)

    data class LocationNotificationRuleUiModel(
        override val rule: LocationNotificationRule,
        override val locationName: String,
        override val onInfoClick: (() -> Unit)? = null,
    ) : NotificationRuleUiModel(rule, locationName, onInfoClick)
}
