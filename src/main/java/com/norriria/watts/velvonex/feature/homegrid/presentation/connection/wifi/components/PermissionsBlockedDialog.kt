/*
 * Shows an error dialog when a required Wi-Fi permission is blocked and offers to open this app's
 * system settings page. The action first dismisses the dialog, then starts the app details
 * settings screen through an activity-result launcher. If no activity handles that intent, it
 * reports the problem through the snackbar callback instead. The message comes from
 * homegridErrorMessage for a new HomegridConnectionWifiRequiredPermissionBlockedException.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import com.norriria.watts.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiRequiredPermissionBlockedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

@Composable
internal fun PermissionsBlockedDialog(
    onShowSnackbar: (String) -> Unit,
    permissionsBlockedDialogSettingsFeedbackMessage: String? = stringResource(R.string.feature_modulconnection_wifi_blocked_no_settings_error),
    onDismissRequest: () -> Unit,
) {
    // The result callback is empty, so coming back from settings triggers nothing here, and any
    // permission recheck has to happen elsewhere.
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {},
    )
    // The package name is read during composition, so the click lambda captures a plain string and
    // does not read a CompositionLocal.
    val packageName = LocalContext.current.packageName
    val noInternetActionText = stringResource(R.string.feature_modulconnection_wifi_blocked_no_internet_action_text)
    val errorMessage = homegridErrorMessage(HomegridConnectionWifiRequiredPermissionBlockedException())
    val actionText = stringResource(R.string.feature_modulconnection_wifi_blocked_action_text)
    VelvoNexErrorDialog(
        message = errorMessage,
        onActionClick = {
            onDismissRequest()
            try {
                // Launching is wrapped in try because starting an intent that no activity can
                // handle throws ActivityNotFoundException. In that case a null feedback message
                // means nothing is shown.
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    ).apply {
                        // The package URI limits the settings screen to this app's own details
                        // page.
                        data = Uri.fromParts("package", packageName, null)
                    }
                )
            } catch (e: ActivityNotFoundException) {
                // No settings screen available: tell the user instead
                permissionsBlockedDialogSettingsFeedbackMessage
                    ?.let { onShowSnackbar(it) }
            }
        },
        secondaryText = noInternetActionText,
        onDismiss = onDismissRequest,
        actionText = actionText,
    )
}
