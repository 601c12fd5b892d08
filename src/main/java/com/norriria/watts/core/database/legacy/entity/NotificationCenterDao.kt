/*
 * Defines the notifications table access: two reads that mark each row seen when its issuedAt is
 * at or before a given instant, an exists check for rows issued after it, a replacing bulk insert,
 * a full delete, and a wipe-and-reload built from the delete and the insert.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
abstract class NotificationCenterDao : BaseDao<NotificationEntity>() {
    @Query("SELECT *, issuedAt <= :lastNotificationCenterOpenDate as isSeen FROM notifications")
    abstract fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant): Flow<List<NotificationEntityWithSeenStatus>>

    @Query("SELECT *, issuedAt <= :lastNotificationCenterOpenDate as isSeen FROM notifications")
    abstract suspend fun getNotifications(lastNotificationCenterOpenDate: Instant): List<NotificationEntityWithSeenStatus>

    @Query("SELECT EXISTS(SELECT notificationId FROM notifications WHERE issuedAt > :notificationCenterLastOpenDate)")
    abstract fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertNotifications(notifications: List<NotificationEntity>)

    @Transaction
    @Query("DELETE FROM notifications")
    abstract suspend fun deleteAllNotifications()

    /**
     * The delete runs before the insert inside one transaction, so afterwards the table holds only
     * the given rows, and a failed insert rolls the delete back too.
     */
    @Transaction
    open suspend fun deleteExistingAndInsertNewNotifications(
        notifications: List<NotificationEntity>
    ) {
        deleteAllNotifications()
        insertNotifications(notifications)
    }
}
