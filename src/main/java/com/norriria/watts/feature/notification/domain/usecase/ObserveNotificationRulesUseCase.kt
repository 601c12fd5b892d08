/*
 * Passes the repository's rule stream through unchanged, with no filtering or dispatcher switch.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveNotificationRulesUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
) {
    operator fun invoke(): Flow<List<BaseNotificationRule>> {
        return notificationRulesRepository.observeNotificationRules()
    }
}
