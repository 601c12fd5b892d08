/*
 * Maps a support comment model onto a chat message, carrying each field across unchanged except
 * the timestamp.
 */
@file:JvmName("ChatMessageKt")

package com.norriria.watts.velvonex.feature.support.chat

import com.norriria.watts.feature.zendesk.domain.CommentModel
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The creation instant is kept, but its wall-clock time is rendered in timeZone, so other zones
 * show other local times.
 */
fun CommentModel.toChatItem(timeZone: ZoneId): ChatMessage {
    return ChatMessage(
        body = cleanBody,
        creationDate =  LocalDateTime.ofInstant(creationDate.toInstant(),timeZone) ,
        isFromUser = isUsers,
        imageList = imageUrlList,
        messageId = commentId
    )
}
