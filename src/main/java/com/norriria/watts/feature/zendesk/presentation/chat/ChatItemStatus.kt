/*
 * Marks where a chat item stands in being sent, including failure.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

enum class ChatItemStatus {
    NONE,
    SENDING,
    SENT,
    FAILED
}
