/*
 * Remote calls for the notification center: fetch notifications, optionally after a known id, and
 * report the last-opened time, each returning a Result.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant

interface NotificationCenterRemoteDataSource {
    suspend fun fetchNotifications(lastNotificationId: String? = null): Result<List<Notification>>
    suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit>
}
