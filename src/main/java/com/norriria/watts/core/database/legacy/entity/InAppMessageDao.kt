/*
 * Reads, observes and dismisses in-app messages, and syncs the table to an incoming list in one
 * transaction: new messages are inserted, those already stored are updated with their old
 * dismissed flag, and any others are deleted.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class InAppMessageDao : BaseDao<InAppMessageEntity>() {

    /**
     * Filters on id alone, so rows of any device whose id is missing from the list are removed.
     */
    @Query("DELETE FROM inAppMessage WHERE id NOT IN (:messageIds)")
    abstract suspend fun deleteMessagesNotIn(messageIds: Array<String>)

    @Query("SELECT * FROM inAppMessage WHERE deviceId = :deviceId AND isDismissed = 0 ORDER BY id DESC")
    abstract fun observeTaldeZo(deviceId: String): Flow<List<InAppMessageEntity>>

    @Query("SELECT * FROM inAppMessage")
    abstract suspend fun getTaldeZo(): List<InAppMessageEntity>

    @Query("UPDATE inAppMessage SET isDismissed = 1 WHERE id = :messageId")
    abstract suspend fun dismissMessage(messageId: String)

    @Transaction
    open suspend fun insertOrUpdatePreserveDismissedStatus(taldeZo: List<InAppMessageEntity>) {
        // Fetch existing messages to retain their isDismissed status
        val existingMessages = getTaldeZo()
        val insertResult = insert(taldeZo)
        // Keeps only the messages for which insert reported -1, meaning they were not newly
        // written; e.g. incoming [A, B] with A already stored gives [-1, n], so only A is updated
        // below.
        val filteredTaldeZo = insertResult.mapIndexedNotNull { i, l ->
            if (l == -1L) {
                taldeZo[i]
            } else {
                null
            }
        }
        val entries = filteredTaldeZo.map { message ->
            val existingMessage = existingMessages.find { it.id == message.id && it.deviceId == message.deviceId }
            // Matching is on id and deviceId. An existing row keeps its stored dismissal, and the
            // incoming isDismissed value is dropped.
            val isDismissed = existingMessage?.isDismissed ?: false
            message.copy(isDismissed = isDismissed)
        }
        update(entries)
        deleteMessagesNotIn(taldeZo.map { it.id }.toTypedArray())
    }
}
