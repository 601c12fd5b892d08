/*
 * Creates a notification rule through the repository, with one overload for location rules and one
 * for device rules. Neither adds checks of its own, so any failure arrives in the returned Result.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceUnit

import javax.inject.Inject

class CreateNotificationRuleUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository
) {
    suspend operator fun invoke(locationNotificationRule: LocationNotificationRule): Result<Unit> {
        return notificationRulesRepository.create(locationNotificationRule)
    }

    /**
     * Device rules also need a DeviceUnit, which is passed on to the repository together with the
     * rule.
     */
    suspend operator fun invoke(
        deviceNotificationRule: DeviceNotificationRule,
        unit: DeviceUnit
    ): com.norriria.watts.common.Result<Unit> {
        return notificationRulesRepository.create(deviceNotificationRule, unit)
    }
}
