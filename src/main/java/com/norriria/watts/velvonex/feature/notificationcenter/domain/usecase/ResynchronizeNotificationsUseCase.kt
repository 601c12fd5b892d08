/*
 * Fetches notifications and, on success, stores them, reporting the outcome as a Result<Unit>.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import javax.inject.Inject

/**
 * Fetches the notifications and saves them in the repository.
 */
class ResynchronizeNotificationsUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        // Any result other than Success is returned as it is, cast to Result<Unit>, and nothing is
        // saved.
        return when (val notificationResult = notificationCenterRepository.fetchNotifications()) {
            is Result.Success -> try {
                notificationCenterRepository.saveNotifications(notificationResult.data)
                Result.Success(Unit)
            } catch (e: Exception) {
                // A failure while saving becomes an Error result instead of being thrown to the
                // caller.
                Result.Error(e)
            }
            else -> @Suppress("UNCHECKED_CAST") (notificationResult as Result<Unit>)
        }
    }
}
