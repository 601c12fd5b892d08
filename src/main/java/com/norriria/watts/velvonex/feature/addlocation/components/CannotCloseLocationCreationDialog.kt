/*
 * Wraps VelvoNexErrorDialog with a fixed title and message from string resources; dismissing it
 * only calls the caller's onDismissRequest, so the caller decides when the dialog hides.
 */
package com.norriria.watts.velvonex.feature.addlocation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog

@Composable
fun CannotCloseLocationCreationDialog(
    onDismissRequest: () -> Unit,
) {
    VelvoNexErrorDialog(
        title = stringResource(R.string.cannot_close_location_creation_title),
        onDismissRequest = onDismissRequest,
        message = stringResource(R.string.cannot_close_location_creation_message),
    )
}
