/*
 * Defines the notification center's data operations: suspend calls that fetch, save and read
 * notifications and record the last open date, each returning Result, plus flows that stream the
 * list and whether unseen notifications exist.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface NotificationCenterRepository {
    suspend fun fetchNotifications(lastNotificationId: String? = null): Result<List<Notification>>
    suspend fun saveNotifications(notifications: List<Notification>): Result<Unit>
    /**
     * A null id and Instant.EPOCH are the defaults when a caller gives neither filter.
     */
    suspend fun getNotifications(lastNotificationId: String? = null, lastNotificationCenterOpenDate: Instant = Instant.EPOCH): Result<List<Notification>>
    fun observeNotificationsAsFlow(lastNotificationId: String? = null, lastNotificationCenterOpenDate: Instant = Instant.EPOCH): Flow<List<Notification>>
    /**
     * Unlike observeNotificationsAsFlow, this is a suspend function, so even getting the flow
     * needs a coroutine.
     */
    suspend fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean>
    suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit>
}
