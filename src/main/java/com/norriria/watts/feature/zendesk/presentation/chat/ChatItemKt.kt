/*
 * Maps domain comments to the Received chat items shown in the message list, using the comment's
 * cleaned body text.
 */
@file:JvmName("ChatItemKt")

package com.norriria.watts.feature.zendesk.presentation.chat

import com.norriria.watts.feature.zendesk.domain.CommentModel

fun CommentModel.toChatItem() =
    ChatItem.Received(
        body = cleanBody,
        creationDate = creationDate,
        isUsers = isUsers,
        imageUrlList = imageUrlList
    )
