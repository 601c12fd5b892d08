package com.norriria.watts.core.ui.alert

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * A plain dialog showing [text] with the button the caller gives.
 */
@Composable
fun WattsAlertDialog(
    buttonTextLambda: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    text: String,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = buttonTextLambda,
        text = { Text(text = text) }
    )
}
