package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Scrolls to the newest message after a new message was sent to support.
 */
class ScrollToLatestMessage(
    val uiState: ChatUiState,
    val listState: LazyListState,
    val countState: State<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutinescope: CoroutineScope) {
        // Requiring at least one item means index 0 exists when scrolling.
        if (countState.value > 0 && uiState.isANewMessageSentToSupport) {
            // If the caller is cancelled during this half-second wait, the scroll does not happen.
            delay(timeMillis = 500L)
            // Item 0 is treated as the newest message.
            listState.animateScrollToItem(0)
        }
    }
}
