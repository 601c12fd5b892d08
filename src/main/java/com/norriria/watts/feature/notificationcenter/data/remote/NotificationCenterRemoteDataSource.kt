/*
 * Declares the remote calls for notifications: fetch a batch, optionally continuing after a given
 * notification id, and record when the notification center was last opened.
 */
package com.norriria.watts.feature.notificationcenter.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant

interface NotificationCenterRemoteDataSource {
    suspend fun fetchNotifications(lastNotificationId: String? = null): Result<List<Notification>>
    suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit>
}
