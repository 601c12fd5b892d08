/*
 * Declares the contract for locally stored notifications: one-shot and streaming reads filtered by
 * the last notification-center open time, a bulk save, and a stream telling whether unseen
 * notifications exist.
 */
package com.norriria.watts.feature.notificationcenter.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface NotificationCenterLocalDataSource {
    /**
     * The default Instant.MIN is the earliest representable Instant.
     */
    suspend fun getNotifications(lastNotificationCenterOpenDate: Instant = Instant.MIN): Result<List<Notification>>
    fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant = Instant.MIN): Flow<List<Notification>>
    suspend fun saveNotifications(notifications: List<Notification>): Result<Unit>
    suspend fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean>
}
