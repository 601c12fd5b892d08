/*
 * Shows a Wi-Fi choice dialog through VelvoNexDialog, with an icon, a headline, two lines of body
 * text and two text buttons. The caller supplies the dismiss callback and one callback per button.
 * The dialog keeps no state of its own, so the caller decides when it is shown or hidden.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexDialog

@Composable
fun SelectWifiDialog(
    onDismissRequest: () -> Unit,
    onUseCurrentWifiClick: () -> Unit,
    onConnectToAnotherWifiClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arguments are positional, so their order must match VelvoNexDialog's parameters.
    // Reordering them would send content to the wrong slot: dismiss callback, icon, headline,
    // body, buttons, then modifier.
    VelvoNexDialog(
        onDismissRequest,
        {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.watts_live_wifi_icon),
                contentDescription = null
            )
        },
        stringResource(R.string.watts_live_select_wifi_dialog_headline),
        {
            // Column stacks the two body texts, and the 8 dp top padding on the second keeps them
            // apart.
            Column {
                Text(
                    text = stringResource(R.string.select_wifi_dialog_select_wifi_text)
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.select_wifi_dialog_support_text)
                )
            }
        },
        {
            // This lambda never calls onDismissRequest; each button only forwards its click to the
            // caller.
            TextButton(onClick = onUseCurrentWifiClick) {
                Text(text = stringResource(R.string.select_wifi_dialog_use_current_wifi))
            }
            TextButton(onClick = onConnectToAnotherWifiClick) {
                Text(text = stringResource(R.string.select_wifi_dialog_connect_to_another_wifi))
            }
        },
        modifier,
    )
}
