/*
 * Renders the TelriTra consent screen from TelriTraViewModel state. TelriTraConsentScreen collects
 * uiState, consent URLs and step with lifecycle awareness, and calls the host's leave callback
 * once step becomes DEVICE. It hands the state and view-model actions to the stateless
 * TelriTraConsentContent, which adds the top bar, the read-more dialog and the body.
 * TelriTraConsentDialog maps a dialog state to the matching error dialog.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.feature.energinet.domain.model.ConsentUrls
import com.norriria.watts.velvonex.R
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog

@Composable
fun TelriTraConsentScreen(
    viewModel: TelriTraViewModel,
    onLeaveOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val urls by viewModel.consentUrls.collectAsStateWithLifecycle()

    val step = viewModel.step.collectAsStateWithLifecycle()
    // Reading the value here makes the effect key a plain step value rather than the State holder.
    val stepValue = step.value

    // Keyed on the step, so the effect runs again on each change. It also fires if the screen
    // enters composition while the step is already DEVICE.
    LaunchedEffect(stepValue) {
        if (stepValue == TelriTraViewModel.Step.DEVICE) {
            onLeaveOnboarding()
        }
    }

    TelriTraConsentContent(
        uiState = uiState,
        consentUrls = urls,
        onDismissDialog = viewModel::dismissDialog,
        onLeaveOnboarding = viewModel::leaveOnboarding,
        onEnerginetOnboarding = viewModel::onboardEnerginet,
        onBack = onBack,
        onClose = onClose,
        modifier = modifier
    )
}

@Composable
fun TelriTraConsentContent(
    uiState: TelriTraConsentScreenUIState,
    consentUrls: ConsentUrls,
    onDismissDialog: () -> Unit,
    onLeaveOnboarding: () -> Unit,
    onEnerginetOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // The returned State is refreshed on every recomposition, so code reading urlsState.value
    // always sees the latest URLs.
    val urlsState = rememberUpdatedState(newValue = consentUrls)
    // Held with remember, not rememberSaveable, so an open read-more dialog closes after a
    // configuration change.
    var readMoreInfo by remember { mutableStateOf(false) }
    val onReadMore = { readMoreInfo = true }

    if (readMoreInfo) {
        TelriTraConsentReadMoreDialog(hideInfoDialog = { readMoreInfo = false })
    }

    VelvoNexScaffold(
        modifier = modifier,
        topBar = { ConsentTopBar(onBack = onBack, onClose = onClose, onReadMore = onReadMore) },
        content = {
            EnerginetScreenContent(
                urlsState = urlsState,
                onEnerginetOnboarding = onEnerginetOnboarding,
                uiState = uiState,
                onLeaveOnboarding = onLeaveOnboarding,
                onDismissDialog = onDismissDialog
            )
        }
    )
}

@Composable
fun TelriTraConsentDialog(
    dialog: TelriTraConsentScreenUIState.Dialog?,
    onDismiss: () -> Unit,
    onDuplicateDismiss: () -> Unit,
) {
    val dismissDuplicatedDevice = remember { mutableStateOf(false) }
    LaunchedEffect(dialog) {
        dismissDuplicatedDevice.value = false
    }
    when (dialog) {
        // A null dialog shows nothing.
        null -> Unit
        // All three error kinds show the same general message, produced from a null error, and
        // dismiss through onDismiss.
        TelriTraConsentScreenUIState.Dialog.NoConsentError,
        TelriTraConsentScreenUIState.Dialog.TryLaterError,
        TelriTraConsentScreenUIState.Dialog.GenericError
        -> {
            val errorMessage = generalErrorMessageMapper(null)
            VelvoNexErrorDialog(
                message = errorMessage,
                onDismiss = onDismiss
            )
        }
        // Only the duplicate-device case shows its own message and dismisses through
        // onDuplicateDismiss.
        TelriTraConsentScreenUIState.Dialog.DuplicatedDeviceError ->
            VelvoNexErrorDialog(
                message = stringResource(R.string.AddMeter_Error_MeterAlreadyConnected),
                onDismiss = onDuplicateDismiss
            )
    }
}
