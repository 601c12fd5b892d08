/*
 * Fills a LazyListScope with the chat messages. An optional banner item comes first, then one item
 * per message, each drawn by MessageItem with the shared click handler and sending flag.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

class MessagesLazyListBuilder(
    @JvmField val showBanner: Boolean,
    @JvmField val messages: ImmutableList<ChatMessageItem>,
    @JvmField val isSending: Boolean,
    @JvmField val onMessageClick: (ChatMessageItem) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (showBanner) {
            scope.item {
                AboutSupportBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = DefaultPadding),
                )
            }
        }
        // Items are keyed by messageId, which must be unique across messages because Compose
        // rejects duplicate lazy list keys. The key also lets an item keep its state when the list
        // is reordered.
        scope.items(
            items = messages,
            key = { message -> message.messageId },
        ) { message ->
            MessageItem(
                message = message,
                onMessageClick = onMessageClick,
                isSending = isSending,
            )
        }
    }
}
