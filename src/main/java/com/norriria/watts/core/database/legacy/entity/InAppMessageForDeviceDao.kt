/*
 * Room DAO for per-device in-app message rows. It upserts rows without losing a dismissal and
 * hides or prunes rows by message id. It also streams rows that match given hidden statuses and
 * are not yet past their end date.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
abstract class InAppMessageForDeviceDao : BaseDao<InAppMessageForDeviceEntity>() {

    @Query("SELECT * FROM inAppMessageForDevice WHERE id = :messageId AND deviceId = :deviceId LIMIT 1")
    abstract suspend fun getInAppMessage(
        messageId: String,
        deviceId: String,
    ): InAppMessageForDeviceEntity?

    @Transaction
    open suspend fun insertOrUpdatePreserveDismissedStatus(inAppMessage: InAppMessageForDeviceEntity) {
        // The stored row is read before the insert so its hidden status is still known if the
        // insert is rejected; @Transaction keeps the read and the write atomic.
        val existingMessage = getInAppMessage(inAppMessage.id, inAppMessage.deviceId)
        val insertResult = insert(inAppMessage)

        // -1 means the row already existed; update it while keeping its stored hidden status
        if (insertResult == -1L) {
            // If no row matched this id and device, the status falls back to NOT_HIDDEN.
            val preservedHiddenStatus =
                existingMessage?.hiddenStatus ?: InAppMessageHiddenStatus.NOT_HIDDEN
            update(inAppMessage.copy(hiddenStatus = preservedHiddenStatus))
        }
    }

    /**
     * Only the id is matched, so the rows for every device that share this message id are changed.
     */
    @Query("UPDATE inAppMessageForDevice SET hiddenStatus = :hiddenStatus WHERE id = :messageId")
    abstract suspend fun hideMessage(messageId: String, hiddenStatus: InAppMessageHiddenStatus)

    /**
     * Rows for all devices are removed unless their id is in the given array.
     */
    @Query("DELETE FROM inAppMessageForDevice WHERE id NOT IN (:messageIds)")
    abstract suspend fun deleteMessagesNotIn(messageIds: Array<String>)

    /**
     * validUntil is evaluated once per call, so the flow keeps a message that expires after
     * subscription. A null endDate means the message never expires, and rows are ordered by id as
     * text.
     */
    @Query("SELECT * FROM inAppMessageForDevice WHERE hiddenStatus IN (:hiddenStatus) AND (endDate IS NULL OR endDate >= :validUntil) ORDER BY id DESC")
    abstract fun observeTaldeZo(
        validUntil: Instant = Instant.now(),
        hiddenStatus: List<InAppMessageHiddenStatus>,
    ): Flow<List<InAppMessageForDeviceEntity>>

    /**
     * Same query limited to one device.
     */
    @Query("SELECT * FROM inAppMessageForDevice WHERE deviceId = :deviceId AND hiddenStatus IN (:hiddenStatus) AND (endDate IS NULL OR endDate >= :validUntil) ORDER BY id DESC")
    abstract fun observeTaldeZo(
        deviceId: String,
        validUntil: Instant = Instant.now(),
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessageForDeviceEntity>>
}
