/*
 * Draws the completion screen of the Homegrid onboarding, with an icon and a title centred in the
 * free space and two full-width buttons at the bottom. The first button and system back both call
 * onCompleteSetup directly. The second button only opens a confirmation dialog, and
 * onContinueToPairing runs only from that dialog's confirm button. The dialog's visibility flag
 * and the icon size factor are remembered in the top-level composable and handed down as state or
 * callbacks.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.dialog.VelvoNexDialog

@Composable
fun HomegridOnboardingFinishedScreen(
    onCompleteSetup: () -> Unit,
    onContinueToPairing: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back is routed to onCompleteSetup, so system back acts like the first button instead of
    // removing just this screen; in the fragment that pops to the device list.
    BackHandler(onBack = onCompleteSetup)
    // Kept only for the life of this composition; remember, unlike rememberSaveable, does not
    // restore the flag after the activity is recreated, so an open dialog closes then.
    val showConfirmDialog = remember { mutableStateOf(false) }
    if (showConfirmDialog.value) {
        ConfirmProceedToPairingDialog(
            onContinueToPairing = onContinueToPairing,
            onDismiss = { showConfirmDialog.value = false }
        )
    }
    // The factor starts at 1.0, giving the full 120 dp icon; 0.5 would give 60 dp.
    val imageSizeFactor = remember { mutableFloatStateOf(1.0f) }
    VelvoNexScaffold(modifier) { paddingValues ->
        HomegridScreenContent(
            contentPadding = paddingValues,
            imageSizeFactor = imageSizeFactor,
            onCompleteSetup = onCompleteSetup,
            onContinueToPairing = { showConfirmDialog.value = true }
        )
    }
}

@Composable
private fun ConfirmProceedToPairingDialog(
    onContinueToPairing: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so their order must match VelvoNexDialog's parameter list: the
    // dismiss callback, two nulls, the content slot, the buttons slot, then the modifier.
    VelvoNexDialog(
        onDismiss,
        null,
        null,
        { ConfirmProceedToPairingDialogContent() },
        {
            ConfirmProceedToPairingDialogButtons(
                onContinueToPairing = onContinueToPairing,
                onDismiss = onDismiss,
            )
        },
        modifier,
    )
}

/**
 * The image is drawn at imageSizeFactor of its full size; the two actions stay at the bottom.
 */
@Composable
private fun HomegridScreenContent(
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    imageSizeFactor: MutableFloatState,
    onCompleteSetup: () -> Unit,
    onContinueToPairing: () -> Unit,
) {
    // The scaffold insets are applied first, then 24 dp at each side and 16 dp at the bottom, so
    // the lower button sits 16 dp above the scaffold's bottom inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height left after the two buttons and the 12 dp
        // spacer, so the icon and title are centred in the space above them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With contentDescription null the icon is treated as decorative, and the title
            // carries the meaning; tint repaints the drawable in the theme's primary icon colour.
            Icon(
                painter = painterResource(id = R.drawable.velvonex_home_grid),
                contentDescription = null,
                modifier = Modifier.size(120.dp * imageSizeFactor.floatValue),
                tint = VelvoNexTheme.colors.iconPrimary,
            )
            Spacer(modifier = Modifier.height(34.dp))
            Text(
                text = stringResource(R.string.homegrid_binding_finish_title),
                style = VelvoNexTheme.typography.headline1,
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
        VelvoNexButton(
            text = stringResource(R.string.homegrid_binding_finish_cta_button),
            onClick = onCompleteSetup,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Inverted colours mark this as the secondary action; its label is the same pairing string
        // that the dialog shows as its body.
        VelvoNexButton(
            text = stringResource(R.string.homegrid_flow_title_pairing),
            onClick = onContinueToPairing,
            modifier = Modifier.fillMaxWidth(),
            colors = VelvoNexButtonDefaults.invertedColors(),
        )
    }
}

@Composable
private fun ConfirmProceedToPairingDialogContent() {
    Text(
        text = stringResource(R.string.homegrid_flow_title_pairing),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
    )
}

@Composable
private fun ConfirmProceedToPairingDialogButtons(
    onContinueToPairing: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Arrangement.End puts cancel and then confirm at the right edge, 8 dp apart.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        VelvoNexButton(
            text = stringResource(R.string.homegrid_onboarding_pairing_alert_cancel),
            onClick = onDismiss,
            colors = VelvoNexButtonDefaults.invertedColors(),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Closes the dialog before handing off to navigation, so the dialog is not left showing
        // while the navigation runs.
        VelvoNexButton(
            text = stringResource(R.string.homegrid_onboarding_pairing_alert_confirm),
            onClick = {
                onDismiss()
                onContinueToPairing()
            },
        )
    }
}
