/*
 * Shows an error dialog for a permission the user has blocked, with an action that opens this
 * app's details page in system settings. The action dismisses the dialog first and then launches
 * the settings intent through the caller's launcher, so any result comes back through that
 * launcher's callback. If the launch throws, onLaunchAppSettingsFailed is called instead.
 */
package com.norriria.watts.core.ui.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norriria.watts.wattsonsharedresources.R

@Composable
fun VelvoNexBlockedPermissionsErrorDialog(
    errorMessage: String,
    onDismissRequest: () -> Unit,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onLaunchAppSettingsFailed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val ctx = LocalContext.current
    // Read from the composition's context so the "package" Uri points at this app's own settings
    // entry.
    val packageName = ctx.packageName
    VelvoNexErrorDialog(
        title = stringResource(R.string.global_error_permissionBlocked_title),
        bodyText = errorMessage,
        actionText = stringResource(R.string.global_error_permissionBlocked_actionChangeSettings),
        onDismissRequest = onDismissRequest,
        onAction = {
            onDismissRequest.invoke()
            // Opens this app's system settings page so the user can grant the blocked permission
            try {
                launcher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null),
                    ),
                )
            } catch (expected: Exception) {
                // Any exception from launch ends here, for example when no activity handles the
                // settings intent.
                onLaunchAppSettingsFailed.invoke()
            }
        },
        modifier = modifier,
    )
}
