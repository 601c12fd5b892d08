/*
 * Asks the notification rules repository whether a location-based or device-based rule already
 * exists, passing the rule through unchanged. The argument type picks the overload, and the two
 * overloads return differently named Result types.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule

import javax.inject.Inject

class CheckIfNotificationRuleExistsUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository
) {
    suspend operator fun invoke(locationNotificationRule: LocationNotificationRule): Result<Boolean> {
        return notificationRulesRepository.checkIfNotificationRuleExists(locationNotificationRule)
    }

    /**
     * Callers must handle com.norriria.watts.common.Result here, not the unqualified Result of the
     * location overload.
     */
    suspend operator fun invoke(
        notification: DeviceNotificationRule
    ): com.norriria.watts.common.Result<Boolean> {
        return notificationRulesRepository.checkIfNotificationRuleExists(notification)
    }

}
