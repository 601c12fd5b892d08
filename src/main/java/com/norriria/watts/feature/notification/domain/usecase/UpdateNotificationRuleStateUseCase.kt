/*
 * Switches a stored rule's state. Each overload first reads the stored rule with get, then passes
 * that result to update. A failed read is returned without calling update. The device overload
 * uses the app's Result type and needs a unit, while the location overload uses kotlin.Result.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceUnit
import javax.inject.Inject

class UpdateNotificationRuleStateUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
) {
    suspend operator fun invoke(
        notification: DeviceNotificationRule,
        unit: DeviceUnit,
        newState: Boolean
    ): Result<Unit> {
        return when (val result = notificationRulesRepository.get(notification)) {
            is Result.Success -> notificationRulesRepository.update(result.data, unit, newState)
            else -> {
                // Any non-Success result is returned as it is. Generic type arguments are erased
                // at runtime, so this cast does not check the data type.
                @Suppress("UNCHECKED_CAST")
                result as Result<Unit>
            }
        }
    }

    suspend operator fun invoke(
        locationNotificationRule: LocationNotificationRule,
        newState: Boolean
    ): kotlin.Result<Unit> {
        // On failure, getOrElse returns from invoke at once with the same exception, so update
        // runs only on a successfully read rule.
        val notificationRule = notificationRulesRepository.get(locationNotificationRule)
            .getOrElse { return kotlin.Result.failure(it) }

        return notificationRulesRepository.update(
            notificationRule, newState
        )
    }
}
