/*
 * Stores the value as the ticket id, then sets the draft title from fallbackTitle, with its flag
 * true, only if no draft title exists yet.
 */
package com.norriria.watts.velvonex.feature.support.chat

internal class TitleUpdateLambda(
    private val viewModel: SupportChatViewModel,
    private val fallbackTitle: String,
) {
    suspend operator fun invoke(value: String?) {
        viewModel.ticketId.value = value

        val stateFlow = viewModel.draftTitle
        // compareAndSet retries in a loop, so a title set by another writer between the read and
        // the write is kept rather than overwritten.
        while (true) {
            val current = stateFlow.value
            val next = current ?: ChatUiState.Title(fallbackTitle, true)
            if (stateFlow.compareAndSet(current, next)) {
                break
            }
        }
    }
}
