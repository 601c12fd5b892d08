package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

/**
 * Shown when scanning is chosen while the camera permission has been refused: it tells that the
 * camera is blocked, with a button to confirm and one to dismiss.
 */
@Composable
internal fun HomeNotSelectedDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.common_cancel))
            }
        },
        text = { Text(text = stringResource(id = R.string.watts_live_setup_error_camera_permission_blocked)) }
    )
}
