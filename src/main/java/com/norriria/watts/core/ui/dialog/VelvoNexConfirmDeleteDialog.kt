/*
 * Wraps VelvoNexDialog into a fixed delete-confirmation layout: a centered danger-tinted icon, the
 * title, a centered message and caller-supplied buttons laid out in a row.
 */
package com.norriria.watts.core.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.core.ui.components.icons.VelvoNexIcon
import com.norriria.watts.core.ui.components.icons.VelvoNexIcons
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Delete confirmation built on VelvoNexDialog; only the message, title and buttons vary, with a
 * danger-tinted info icon.
 */
@Composable
fun VelvoNexConfirmDeleteDialog(
    message: String,
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    buttons: @Composable RowScope.() -> Unit
) {
    // Both Modifier.align calls take a horizontal alignment, so the header and body lambdas run
    // with a column-style receiver. The caller's buttons are wrapped in a Row to give them the
    // RowScope receiver they require. The title goes to the dialog's text slot, and the modifier
    // applies to the whole dialog.
    VelvoNexDialog(
        onDismissRequest = onDismissRequest,
        header = {
            VelvoNexIcon(
                imageVector = VelvoNexIcons.Info,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = VelvoNexTheme.colors.textDanger,
            )
        },
        text = title,
        body = {
            Text(
                text = message,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = VelvoNexTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        },
        buttons = { Row { buttons() } },
        modifier = modifier
    )
}
