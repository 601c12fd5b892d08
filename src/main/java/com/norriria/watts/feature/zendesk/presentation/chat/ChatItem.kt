/*
 * Models one chat message for display: either Received from the ticket's comments or Temporary for
 * a message composed on the device that carries a send status. The shared properties let the UI
 * treat both kinds alike.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.net.Uri
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime

sealed class ChatItem(
    val body: String,
    val creationDate: OffsetDateTime,
    val isUsers: Boolean
) {
    class Received(
        body: String,
        creationDate: OffsetDateTime,
        isUsers: Boolean,
        val imageUrlList: List<String>
    ) : ChatItem(body = body, creationDate = creationDate, isUsers = isUsers)

    class Temporary(
        body: String,
        creationDate: OffsetDateTime,
        isUsers: Boolean,
        val imageList: List<Uri>,
        val itemStatus: ChatItemStatus
    ) : ChatItem(body = body, creationDate = creationDate, isUsers = isUsers) {
        /**
         * Hand-written because Temporary is not a data class; the usual use is to replace
         * itemStatus and keep the other fields.
         */
        fun copy(
            body: String = this.body,
            creationDate: OffsetDateTime = this.creationDate,
            isUsers: Boolean = this.isUsers,
            imageList: List<Uri> = this.imageList,
            itemStatus: ChatItemStatus = this.itemStatus
        ): Temporary = Temporary(body, creationDate, isUsers, imageList, itemStatus)
    }

    /**
     * Nullable because it passes on whatever DateUtils.getFullStandaloneDate returns.
     */
    val creationDateString: String?
        get() = DateUtils.getFullStandaloneDate(creationDate)

    val imageListSize: Int
        get() = when (this) {
            is Received -> imageUrlList.size
            is Temporary -> imageList.size
        }

    /**
     * Wraps remote URLs as Url items and local files as Image items, which is the split
     * ChatImagesAdapter.bind switches on.
     */
    val images: List<ZenDeskImageItem>
        get() = when (this) {
            is Received -> imageUrlList.map { ZenDeskImageItem.Url(it) }
            is Temporary -> imageList.map { ZenDeskImageItem.Image(it) }
        }
}
