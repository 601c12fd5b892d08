/*
 * Asks the repository to refresh rules for a single device or a single location. Kotlin picks the
 * overload from the argument's type. The location overload passes the raw unwrapped id.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.LocationId
import javax.inject.Inject

class RefreshNotificationRulesUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
) {
    suspend operator fun invoke(deviceId: DeviceId) {
        notificationRulesRepository.refreshDeviceNotificationRules(deviceId)
    }

    suspend operator fun invoke(locationId: LocationId) {
        notificationRulesRepository.refreshLocationNotificationRules(locationId.id)
    }
}
