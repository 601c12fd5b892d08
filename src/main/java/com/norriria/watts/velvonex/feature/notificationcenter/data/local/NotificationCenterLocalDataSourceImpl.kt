/*
 * Backs the notification store with NotificationCenterDao and converts between database entities
 * and the domain Notification. The one-shot read and the write wrap their DAO calls in try/catch,
 * log failures under a fixed tag and return Result.Error instead of throwing. The list flow is
 * deduplicated and runs its query on the IO dispatcher. Rows in it that fail conversion are
 * dropped one by one.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NotificationCenterLocalDataSourceImpl @Inject constructor(
    private val notificationCenterDao: NotificationCenterDao,
    private val logger: Logger,
) : NotificationCenterLocalDataSource {
    override suspend fun getNotifications(
        lastNotificationCenterOpenDate: Instant,
    ): Result<List<Notification>> =
        try {
            // A conversion failure in any row fails the whole call, unlike
            // observeNotificationsAsFlow, which skips only the bad row.
            val notifications = notificationCenterDao.getNotifications(lastNotificationCenterOpenDate)
                .map { it.toDomainModel() }
            Result.Success(notifications)
        } catch (e: Exception) {
            logger.e("NotificationCenterLocalDataSourceImpl", e)
            Result.Error(e)
        }

    /**
     * The DAO flow is passed straight through with no catch, so its errors reach the collector.
     */
    override suspend fun observeExistUnseenNotifications(
        notificationCenterLastOpenDate: Instant,
    ): Flow<Boolean> =
        notificationCenterDao.observeExistUnseenNotifications(notificationCenterLastOpenDate)

    override fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant): Flow<List<Notification>> =
        notificationCenterDao.observeNotificationsAsFlow(lastNotificationCenterOpenDate)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .map {
                // Entries that fail to convert are logged and skipped
                it.mapNotNull { item ->
                    try { item.toDomainModel() }
                    catch (e: Exception) {
                        logger.e("NotificationCenterLocalDataSourceImpl", e)
                        null
                    }
                }
            }

    override suspend fun saveNotifications(notifications: List<Notification>): Result<Unit> =
        try {
            // Each notification is mapped with toEntity first, so isSeen is not stored, and the
            // DAO receives the whole list in one call.
            notificationCenterDao.deleteExistingAndInsertNewNotifications(notifications = notifications.map { it.toEntity() })
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("NotificationCenterLocalDataSourceImpl", e)
            Result.Error(e)
        }
}
