/*
 * Shows the confirmation dialog for removing a card, with its title and message taken from string
 * resources and the buttons drawn by ConfirmDeleteDialogButtons.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ConfirmDeleteDialogButtons
import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog

@Composable
fun ConfirmRemoveValtaNexDialog(
    onDismissRequest: () -> Unit, 
    onConfirmDelete: () -> Unit, 
    destructive: Boolean,
    modifier: Modifier = Modifier
) {
    // onDismissRequest goes both to the dialog and to the buttons, so every dismissal runs the
    // same callback; onConfirmDelete and destructive reach only the buttons.
    VelvoNexConfirmDeleteDialog(
        title = stringResource(id = R.string.VelvoNexSettingsRemoveCardDialogTitle),
        message = stringResource(id = R.string.VelvoNexSettingsRemoveCardDialogDescription),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        buttons = {
            // Any variant above 2 draws the card buttons.
            with(ConfirmDeleteDialogButtons(onDismissRequest, onConfirmDelete, destructive, 3)) { Buttons() }
        },
    )
}
