/*
 * Declares the local notification store: one-shot reads and a full replacement write return
 * Result, while the two observe calls return flows.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface NotificationCenterLocalDataSource {
    /**
     * The open date defaults to Instant.EPOCH, the earliest Instant, when callers pass none;
     * observeNotificationsAsFlow shares this default, but observeExistUnseenNotifications requires
     * a date.
     */
    suspend fun getNotifications(lastNotificationCenterOpenDate: Instant = Instant.EPOCH): Result<List<Notification>>
    suspend fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean>
    fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant = Instant.EPOCH): Flow<List<Notification>>
    suspend fun saveNotifications(notifications: List<Notification>): Result<Unit>
}
