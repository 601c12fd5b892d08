/*
 * Deletes a location or device notification rule by handing it to the repository. The argument's
 * type picks the overload, and the repository's Result is returned as is.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule

import javax.inject.Inject

class DeleteNotificationRuleUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository
) {
    suspend operator fun invoke(locationNotificationRule: LocationNotificationRule): Result<Unit> {
        return notificationRulesRepository.delete(locationNotificationRule)
    }

    /**
     * Returns com.norriria.watts.common.Result, unlike the unqualified Result of the location
     * overload.
     */
    suspend operator fun invoke(
        notification: DeviceNotificationRule
    ): com.norriria.watts.common.Result<Unit> {
        return notificationRulesRepository.delete(notification)
    }

}
