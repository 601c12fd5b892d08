/*
 * Stores company in-app messages with Room. Incoming messages are upserted so that the hidden and
 * shown flags set by hideMessage and markMessageAsShown are kept, and observeTaldeZo emits the
 * filtered list.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
abstract class InAppMessageCompanyAdDao : BaseDao<InAppMessageCompanyAdEntity>() {
    /**
     * If onlyNotShown is false, "0 = 0" lets every row through; if it is true, only rows not yet
     * shown pass. The default validUntil is taken once, when the method is called.
     */
    @Query("SELECT * FROM inAppMessageCompanyAd WHERE hiddenStatus IN (:hiddenStatus) AND (isShown != :onlyNotShown OR 0 = :onlyNotShown) AND endDate >= :validUntil ORDER BY id DESC")
    abstract fun observeTaldeZo(
        validUntil: Instant = Instant.now(),
        onlyNotShown: Boolean = false,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessageCompanyAdEntity>>

    @Transaction
    open suspend fun insertOrUpdatePreserveDismissedAndShownStatus(
        inAppMessage: InAppMessageCompanyAdEntity
    ) {
        // The stored row is read before the insert so that its flags can be copied onto the
        // incoming message, all in one transaction.
        val currentInAppMessage = getInAppMessage(inAppMessage.id)

        // A result other than -1L counts as a new row, so there are no local flags to keep.
        if (insert(inAppMessage) != -1L) return

        val hiddenStatus = currentInAppMessage?.hiddenStatus ?: InAppMessageHiddenStatus.NOT_HIDDEN
        val isShown = currentInAppMessage?.isShown ?: false

        update(
            inAppMessage.copy(
                hiddenStatus = hiddenStatus,
                isShown = isShown,
            )
        )
    }

    /**
     * An empty array deletes every row.
     */
    @Query("DELETE FROM inAppMessageCompanyAd WHERE id NOT IN (:messageIds)")
    abstract suspend fun deleteMessagesNotIn(messageIds: Array<String>)

    @Query("UPDATE inAppMessageCompanyAd SET hiddenStatus = :hiddenStatus WHERE id = :messageId")
    abstract suspend fun hideMessage(
        messageId: String,
        hiddenStatus: InAppMessageHiddenStatus
    )

    @Query("UPDATE inAppMessageCompanyAd SET isShown = 1 WHERE id = :messageId")
    abstract suspend fun markMessageAsShown(messageId: String)

    @Query("SELECT * FROM inAppMessageCompanyAd WHERE id = :messageId LIMIT 1")
    abstract suspend fun getInAppMessage(messageId: String): InAppMessageCompanyAdEntity?
}
