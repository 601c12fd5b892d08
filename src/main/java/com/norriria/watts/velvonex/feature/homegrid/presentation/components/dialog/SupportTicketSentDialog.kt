/*
 * Shows a non-dismissable success dialog with a check-circle icon, a single OK button and a body
 * built by InverterInfoContent from the three caller strings. Back press and outside taps are both
 * disabled and the dismiss handler is empty, so onConfirm is the only exit the caller gets.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import app.compose.lambdas4.InverterInfoContent
import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexDialog

@Composable
internal fun SupportTicketSentDialog(
    text: String,
    username: String,
    homegridDeviceId: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same OK string is passed both as the dialog's text and as the button label.
    val confirmText = stringResource(id = R.string.ok)
    // The body maps text to brand, username to model and homegridDeviceId to serial, and invokes
    // the returned content with the body's receiver scope.
    VelvoNexDialog(
        onDismissRequest = {},
        header = {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
        },
        text = confirmText,
        modifier = modifier,
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        buttons = {
            DialogActionsRow(
                confirmButtonText = stringResource(id = R.string.ok),
                onIgnoreClick = null,
                onConfirmClick = onConfirm,
            )
        },
        body = {
            InverterInfoContent(
                brand = text,
                model = username,
                serial = homegridDeviceId,
                type = 1
            )(this)
        }
    )
}
