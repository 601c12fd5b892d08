/*
 * Bundles chat screen state: selected image links, an optional title, status text, send and
 * refresh results, and loading and sent flags.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.common.result.Result
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe a ticket still loading, with no images selected, no title, and no send or
 * refresh outcome yet.
 */
@Immutable
data class ChatUiState(
    val selectedImages: ImmutableList<String> = persistentListOf(),
    val title: Title? = null,
    val status: String? = null,
    val sendActionResult: Result<Unit>? = null,
    val isSaveEnabled: Boolean = false,
    val isTicketLoading: Boolean = true,
    val refreshMessagesResult: Result<Unit>? = null,
    val isANewMessageSentToSupport: Boolean = false,
) {

    data class Title(
        val value: String,
        val isTemporary: Boolean
    )
}
