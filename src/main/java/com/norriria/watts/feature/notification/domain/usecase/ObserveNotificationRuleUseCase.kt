/*
 * Forwards a device or a location trigger to the matching repository observeNotificationTrigger
 * overload and returns that flow unchanged.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveNotificationRuleUseCase @Inject constructor(
    private val notificationRulesRepository: DralaVanRepository
) {
    /**
     * Kotlin chooses the overload from the argument's compile-time type, and each returned flow
     * keeps that same trigger type.
     */
    operator fun invoke(notification: DeviceNotificationTrigger): Flow<DeviceNotificationTrigger> {
        return notificationRulesRepository.observeNotificationTrigger(notification)
    }

    operator fun invoke(locationNotificationRule: LocationNotificationTrigger): Flow<LocationNotificationTrigger> {
        return notificationRulesRepository.observeNotificationTrigger(locationNotificationRule)
    }
}
