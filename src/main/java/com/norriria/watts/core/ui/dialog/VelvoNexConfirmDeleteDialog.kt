package com.norriria.watts.core.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
    // Buttons are wrapped in a Row because their lambda needs a RowScope receiver.
    VelvoNexDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        content = { VelvoNexPlainText(message) },
        buttons = { Row { buttons() } },
        icon = { VelvoNexIcon(VelvoNexIcons.Info) },
        iconColor = VelvoNexTheme.colors.textDanger,
        modifier = modifier
    )
}
