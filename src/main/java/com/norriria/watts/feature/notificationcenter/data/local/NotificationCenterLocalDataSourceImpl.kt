/*
 * Wraps the notification DAO, converting rows to domain Notification objects on read and domain
 * objects to entities on save. The one-shot read and the save catch any exception, log it and
 * return Result.Error; the list stream instead skips rows that fail to convert, and the unseen
 * stream is passed through unchanged.
 */
package com.norriria.watts.feature.notificationcenter.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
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
    override suspend fun getNotifications(lastNotificationCenterOpenDate: Instant): Result<List<Notification>> {
        try {
            // One row that fails conversion throws here and turns the whole call into an error,
            // unlike the stream below, which skips such rows.
            val entities = notificationCenterDao.getNotifications(lastNotificationCenterOpenDate)
            return Result.Success(entities.map { it.toDomainModel() })
        } catch (e: Exception) {
            logger.e("NotificationCenterLocalDataSourceImpl", e)
            return Result.Error(e)
        }
    }

    override suspend fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean> =
        notificationCenterDao.observeExistUnseenNotifications(notificationCenterLastOpenDate)

    override fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant): Flow<List<Notification>> =
        notificationCenterDao.observeNotificationsAsFlow(lastNotificationCenterOpenDate)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .map { notificationsWithSeenStatus ->
                // Entries that fail to convert are logged and skipped
                notificationsWithSeenStatus.mapNotNull {
                    try {
                        it.toDomainModel()
                    } catch (e: Exception) {
                        logger.e("NotificationCenterLocalDataSourceImpl", e)
                        null
                    }
                }
            }

    override suspend fun saveNotifications(notifications: List<Notification>): Result<Unit> {
        try {
            // All entries are converted before the DAO is called, so a conversion failure reaches
            // the catch before any stored rows are touched.
            val entities = notifications.map { it.toEntity() }
            notificationCenterDao.deleteExistingAndInsertNewNotifications(entities)
            return Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("NotificationCenterLocalDataSourceImpl", e)
            return Result.Error(e)
        }
    }
}
