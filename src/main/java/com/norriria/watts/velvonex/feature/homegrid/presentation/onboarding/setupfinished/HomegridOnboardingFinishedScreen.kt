package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexDialog

@Composable
fun HomegridOnboardingFinishedScreen(
    onCompleteSetup: () -> Unit,
    onContinueToPairing: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The system back button completes the setup, just like the complete button, rather than going
    // back through onboarding.
    BackHandler(onBack = onCompleteSetup)
    // Pairing goes through a confirmation step. The dialog shows while this flag is true, and
    // dismissing it clears the flag.
    val showConfirmDialog = remember { mutableStateOf(false) }
    if (showConfirmDialog.value) {
        ConfirmProceedToPairingDialog(
            onContinueToPairing = onContinueToPairing,
            onDismiss = { showConfirmDialog.value = false }
        )
    }
    // This is remembered, so it keeps its value across recompositions and is handed to the content
    // to read and change.
    val imageSizeFactor = remember { mutableFloatStateOf(1.0f) }
    VelvoNexScaffold(modifier) {
        HomegridScreenContent(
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
    // The arguments are positional, so their order must match the dialog's parameter list.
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
