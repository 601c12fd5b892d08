/*
 * Fetches notifications from the repository and saves them, reducing both steps to one Result. A
 * failed fetch skips the save.
 */
package com.norriria.watts.feature.notificationcenter.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ResynchronizeNotificationsUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
) {
    suspend operator fun invoke(): com.norriria.watts.common.Result<Unit> {
        // Only a Success result goes on to be saved.
        val fetchNotificationsResult = notificationCenterRepository.fetchNotifications()

        // Any non-success fetch result is returned unchanged after an unchecked cast to
        // Result<Unit>.
        @Suppress("UNCHECKED_CAST")
        return if (fetchNotificationsResult is Result.Success) {
            try {
                notificationCenterRepository.saveNotifications(fetchNotificationsResult.data)
                Result.Success(Unit)
            } catch (e: Exception) {
                // An exception from saving is returned as an Error instead of being thrown.
                Result.Error(e)
            }
        } else (fetchNotificationsResult as Result<Unit>)
    }
}
