/*
 * Builds an information dialog on VelvoNexDialog. The header holds a cross icon button, the title
 * is passed as the dialog's text, the optional body text sits centred below it, and the button
 * area is empty. Two short overloads map other parameter names onto the main function and never
 * set a title.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** Dialog that only informs: a close cross, an optional title and an optional text, no buttons. */
@Composable
fun VelvoNexInformationDialog(
    title: String? = null,
    text: String? = null,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    colors: VelvoNexIconButtonColors = VelvoNexIconButtonDefaults.primaryColors(),
    enabled: Boolean = false,
) {
    // onDismiss is passed both as the dialog's dismiss request and as the cross button's click
    // handler, so either path runs the same callback.
    VelvoNexDialog(
        onDismissRequest = onDismiss,
        header = {
            VelvoNexIconButton(
                onClick = onDismiss,
                iconRes = R.drawable.ic_cross,
                modifier = Modifier.align(Alignment.End),
                colors = colors,
            )
        },
        text = title,
        body = text?.let {
            {
                // When text is null, body is null rather than an empty lambda, so no body content
                // reaches VelvoNexDialog.
                Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(
                        text = it,
                        style = VelvoNexTheme.typography.body,
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        buttons = {},
        modifier = modifier,
        enabled = enabled,
        dialogProperties = properties,
    )
}

/**
 * Overload for callers that choose the cross button's colours. It sets no title, and enabled keeps
 * its false default.
 */
@Composable
fun VelvoNexInformationDialog(
    text: String,
    onDismissClick: () -> Unit,
    colors: VelvoNexIconButtonColors,
    modifier: Modifier = Modifier,
) {
    VelvoNexInformationDialog(text = text, onDismiss = onDismissClick, modifier = modifier, colors = colors)
}

/**
 * Overload taking the text as body. It sets no title and uses the primary icon button colours.
 */
@Composable
fun VelvoNexInformationDialog(
    body: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexInformationDialog(text = body, onDismiss = onDismissRequest, modifier = modifier)
}
