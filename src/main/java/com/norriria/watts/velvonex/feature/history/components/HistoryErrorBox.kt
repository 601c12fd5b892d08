/*
 * Shows an error string from the caller as centred body text. The text is not built or translated
 * here; the caller supplies the final message.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// The error message of a history card, centred in the card's width.
@Composable
internal fun HistoryErrorBox(
    errorMessage: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first, then full width and small padding, with the text centred
    // inside the box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VelvoNexTheme.spacing.s, vertical = VelvoNexTheme.spacing.xs),
        contentAlignment = Alignment.Center
    ) {
        // The history_error_message tag lets UI tests find this node by tag rather than by its
        // text, which changes with each error.
        Text(
            text = errorMessage,
            modifier = Modifier.testTag("history_error_message"),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}
