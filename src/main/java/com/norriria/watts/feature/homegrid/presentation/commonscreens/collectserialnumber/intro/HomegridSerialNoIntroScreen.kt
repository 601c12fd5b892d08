/*
 * Shows the intro step for collecting a device serial number in the homegrid setup flow: a short
 * explanation of Bluetooth use, a Bluetooth icon, and two choices, entering the device ID by hand
 * or agreeing to use Bluetooth. The public screen registers the back handler and wraps a stateless
 * content composable in the app theme. The content keeps no state and only forwards clicks to the
 * lambdas it is given, so the caller decides where each choice and the back action lead. A preview
 * renders the same content with empty callbacks.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.intro

import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridWifiSetupRequiredPermissionBlockedException
import com.norriria.watts.feature.homegrid.presentation.components.HomegridSetupScreenHeader
import com.norriria.watts.feature.homegrid.presentation.components.HomegridTopBar
import com.norriria.watts.wattsonsharedresources.R

/**
 * The system back press and the top bar's back button both call the same onBack, so either way of
 * leaving the screen runs the same caller logic.
 */
@Composable
fun HomegridSerialNoIntroScreen(
    onBack: () -> Unit,
    onConnectViaBluetoothClick: () -> Unit,
    onEnterIdManuallyClick: () -> Unit,
    onShowSnackbar: (String) -> Unit
) {
    // While this composable is in composition, BackHandler takes over the system back press, so
    // onBack must handle navigation itself or the press does nothing.
    BackHandler(onBack = onBack)

    WattsAppTheme {
        HomegridCollectSerialNoIntroContent(
            onBack = onBack,
            onConnectViaBluetoothClick = onConnectViaBluetoothClick,
            onEnterIdManuallyClick = onEnterIdManuallyClick
        )
    }
}

/**
 * The outer column paints the white background and applies 30dp padding around everything,
 * including the top bar. The inner column lays out the step content below the top bar and fills
 * the remaining space.
 */
@Composable
private fun HomegridCollectSerialNoIntroContent(
    onBack: () -> Unit,
    onEnterIdManuallyClick: () -> Unit,
    onConnectViaBluetoothClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(30.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        HomegridTopBar(
            onBackClick = onBack
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                1
            )
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = stringResource(id = R.string.homegrid_onboarding_scanDeviceId_description_bleUsageExplanation),
                color = HomegridSerialNoIntroScreenTokens.mainTextColor,
                style = HomegridSerialNoIntroScreenTokens.mainTextStyle
            )
            // weight(1f) works here because the Box is a child of the inner Column. It gives the
            // box all the vertical space left after the header, text, spacers and buttons, which
            // pushes both buttons to the bottom and centres the icon in the gap. The explicit
            // horizontal centring overrides the column's Start alignment for this child only.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services; the text above already carries the meaning.
                Icon(
                    painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                    contentDescription = null,
                    tint = HomegridSerialNoIntroScreenTokens.iconTint
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Both buttons use the same width, padding and colours and differ only in label and
            // callback. The manual-entry button is placed above the Bluetooth button.
            WattsTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                colors = WattsButtonDefaults.colors(
                    backgroundColor = Color(0xFF2C2C2C),
                    contentColor = MaterialTheme.colors.onSecondary
                ),
                text = stringResource(id = R.string.homegrid_onboarding_scanDeviceId_button_enterDeviceManually),
                onClick = onEnterIdManuallyClick
            )
            Spacer(modifier = Modifier.height(14.dp))
            WattsTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                colors = WattsButtonDefaults.colors(
                    backgroundColor = Color(0xFF2C2C2C),
                    contentColor = MaterialTheme.colors.onSecondary
                ),
                text = stringResource(id = R.string.homegrid_onboarding_scanDeviceId_button_agreeToUseBluetooth),
                onClick = onConnectViaBluetoothClick
            )
        }
    }
}

@Composable
private fun BlockedPermissionsErrorDialog(
    onDismiss: () -> Unit,
    launcher: ManagedActivityResultLauncher<String, *>,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val packageName = LocalContext.current.packageName
    VelvoNexErrorDialog(
        title = stringResource(id = R.string.global_error_permissionBlocked_title),
        bodyText = homegridErrorMessage(HomegridWifiSetupRequiredPermissionBlockedException()),
        onAction = {
            onDismiss()
            launcher.launch(packageName)
        },
        actionText = stringResource(id = R.string.global_error_permissionBlocked_actionChangeSettings),
        onDismissRequest = onDismiss,
        modifier = modifier,
    )
}


/**
 * The preview passes empty lambdas, so it shows only the static layout; buttons and the back arrow
 * do nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun HomegridCollectSerialNoIntroContentPreview() {
    WattsAppTheme {
        HomegridCollectSerialNoIntroContent(
            onBack = {},
            onEnterIdManuallyClick = {},
            onConnectViaBluetoothClick = {}
        )
    }
}
