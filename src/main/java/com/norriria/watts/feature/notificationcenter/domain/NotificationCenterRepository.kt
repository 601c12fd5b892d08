/*
 * Declares the notification operations the domain layer relies on: observing or reading
 * notifications after a cursor id, fetching from the remote side, saving, tracking unseen ones
 * against the last open date, and recording that date.
 */
package com.norriria.watts.feature.notificationcenter.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface NotificationCenterRepository {
    /**
     * When no open date is supplied, the default is Instant.MIN, the earliest representable
     * instant.
     */
    fun observeNotificationsAsFlow(
        lastNotificationId: String? = null,
        lastNotificationCenterOpenDate: Instant = Instant.MIN
    ): Flow<List<Notification>>

    suspend fun getNotifications(
        lastNotificationId: String? = null,
        lastNotificationCenterOpenDate: Instant = Instant.MIN
    ): Result<List<Notification>>

    suspend fun fetchNotifications(lastNotificationId: String? = null): Result<List<Notification>>

    suspend fun saveNotifications(notifications: List<Notification>): Result<Unit>

    suspend fun observeExistUnseenNotifications(
        notificationCenterLastOpenDate: Instant
    ): Flow<Boolean>

    suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit>
}
