/*
 * Wraps a non-null title in ChatUiState.Title with its flag set to false, and returns null
 * otherwise; the sequence argument is not used.
 */
package com.norriria.watts.velvonex.feature.support.chat

internal class TitleStateMapLambda {
    suspend operator fun invoke(
        title: String?,
        sequence: CharSequence?,
    ): ChatUiState.Title? =
        if (title != null) {
            ChatUiState.Title(title, false)
        } else {
            null
        }
}
