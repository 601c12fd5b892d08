/*
 * Shows the TelriTra consent read-more text in an information dialog with secondary icon-button
 * colours. The dismiss click goes straight to hideInfoDialog, so the caller owns the state that
 * keeps the dialog visible.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults

@Composable
fun TelriTraConsentReadMoreDialog(hideInfoDialog: () -> Unit) {
    VelvoNexInformationDialog(
        text = stringResource(id = R.string.telritra_consent_read_more_dialog_message),
        onDismissClick = hideInfoDialog,
        colors = VelvoNexIconButtonDefaults.secondaryColors(),
    )
}
