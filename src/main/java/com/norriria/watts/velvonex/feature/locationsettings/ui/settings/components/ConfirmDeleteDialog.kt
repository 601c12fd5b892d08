/*
 * Provides first and final delete confirmation dialogs for a location, both built on
 * VelvoNexConfirmDeleteDialog with the same ConfirmDeleteDialogButtons. They differ in their text,
 * in how the dialog's own dismiss request is handled, and in whether a loading flag reaches the
 * buttons.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog

@Composable
fun FirstConfirmDeleteDialog(
    onDismissRequest: () -> Unit,
    onConfirmDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog's own dismiss request is a remembered empty lambda, so only the button row
    // receives the caller's onDismissRequest.
    VelvoNexConfirmDeleteDialog(
        title = stringResource(R.string.location_settings_delete_dialog_title),
        message = stringResource(R.string.location_settings_delete_dialog_body),
        onDismissRequest = remember { {} },
        modifier = modifier,
        buttons = {
            ConfirmDeleteDialogButtons(
                onDismissRequest = onDismissRequest,
                onConfirmClicked = onConfirmDelete,
            )
        }
    )
}

@Composable
fun FinalConfirmDeleteDialog(
    onDismissRequest: () -> Unit,
    onConfirmDelete: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Unlike the first dialog, this one sends its own dismiss request to onDismissRequest and
    // forwards isLoading to the buttons.
    VelvoNexConfirmDeleteDialog(
        title = stringResource(R.string.location_settings_delete_dialog_confirmation_title),
        message = stringResource(R.string.location_settings_delete_dialog_confirmation_body),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        buttons = {
            ConfirmDeleteDialogButtons(
                onDismissRequest = onDismissRequest,
                onConfirmClicked = onConfirmDelete,
                isLoading = isLoading
            )
        }
    )
}
