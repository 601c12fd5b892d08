/*
 * Lays out the two actions of a location delete dialog as equal halves of the dialog's button row.
 * Cancel hands control back through onDismissRequest and delete through onConfirmClicked, so the
 * dialog that owns this row decides what either one does. Each button fills the row's height and
 * takes weight 1f, so the two split the width evenly. The test tags repeat the string resource
 * names, which lets UI tests find each button by a stable tag.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults

/** Cancel and delete buttons of the location delete dialogs; delete shows isLoading. */
@Composable
fun RowScope.ConfirmDeleteDialogButtons(
    onDismissRequest: () -> Unit,
    onConfirmClicked: () -> Unit,
    isLoading: Boolean = false,
) {
    // Cancel gets no loading flag, so only the delete button reflects isLoading; inverted colors
    // set it apart as the secondary action.
    VelvoNexButton(
        text = stringResource(R.string.settings_location_alert_confirmDeleteLocation_button_cancel),
        onClick = onDismissRequest,
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .testTag("settings_location_alert_confirmDeleteLocation_button_cancel"),
        colors = VelvoNexButtonDefaults.invertedColors()
    )
    // Alert colors mark this as the destructive action, and loading is passed through to the
    // button.
    VelvoNexButton(
        text = stringResource(R.string.settings_location_alert_confirmDeleteLocation_button_delete),
        onClick = onConfirmClicked,
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .testTag("settings_location_alert_confirmDeleteLocation_button_delete"),
        loading = isLoading,
        colors = VelvoNexButtonDefaults.alertColors()
    )
}
