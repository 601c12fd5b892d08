/*
 * Shows a confirmation dialog with caller-supplied text and confirm and ignore buttons, whose
 * labels come from string resources. Tapping outside does not close it, and its dismiss handler is
 * empty, so it stays on screen until the caller hides it in response to one of the two button
 * callbacks.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NavigateBackConfirmationDialog(
    dialogText: String,
    onConfirmClick: () -> Unit,
    onIgnoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The empty onDismissRequest means a dismiss request changes no state here, so the caller's
    // visibility flag must be cleared from onConfirmClick or onIgnoreClick.
    VelvoNexDialog(
        onDismissRequest = {},
        modifier = modifier,
        dialogProperties = DialogProperties(dismissOnClickOutside = false),
        buttons = {
            DialogActionsRow(
                confirmButtonText = stringResource(id = R.string.confirm),
                ignoreButtonText = stringResource(id = R.string.ignore),
                onIgnoreClick = onIgnoreClick,
                onConfirmClick = onConfirmClick,
            )
        },
        body = {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                text = dialogText,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
            )
        }
    )
}
