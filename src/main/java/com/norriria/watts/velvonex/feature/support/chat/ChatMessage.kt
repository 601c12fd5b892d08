/*
 * Holds one chat entry: text, local timestamp, sender side, image links and identifier.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime

@Immutable
data class ChatMessage(
    val body: String,
    val creationDate: LocalDateTime,
    val isFromUser: Boolean,
    val imageList: List<String>,
    val messageId: String
)
