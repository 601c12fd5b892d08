/*
 * Shows a consent step of the add-meter onboarding flow by turning a view model's uiState and step
 * flows into stateless content. TelriTraConsentGivenScreen collects both flows with lifecycle
 * awareness, leaves onboarding when step becomes CompleteOnboarding, and passes the view model's
 * callbacks down. TelriTraConsentScreenContent keeps a local flag for the read-more dialog and
 * draws the scaffold, the body and a result dialog chosen from state.dialog.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ApplyWindowColor
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog

@Composable
internal fun TelriTraConsentGivenScreen(
    viewModel: TelriTraConsentViewModel,
    onLeaveOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by viewModel.uiState
        .collectAsStateWithLifecycle()

    val step by viewModel.step.collectAsStateWithLifecycle()

    // Keyed on step, so the block runs again only when step changes: onLeaveOnboarding fires once
    // per change into CompleteOnboarding, not on every recomposition.
    LaunchedEffect(step) {
        when (step) {
            TelriTraConsentViewModel.Step.CompleteOnboarding -> onLeaveOnboarding()
            TelriTraConsentViewModel.Step.GiveConsent -> { /* We can stay in this screen */ }
            TelriTraConsentViewModel.Step.TelriTraAuthentication -> { /* This should never happen at this stage */ }
        }
    }

    // Copies the delegated state into a local so the call below reads a single snapshot.
    val currentUiState = uiState

    TelriTraConsentScreenContent(
        state = currentUiState,
        leaveOnboarding = viewModel::leaveOnboarding,
        onboardEnerginet = viewModel::onboardEnerginet,
        onBack = onBack,
        onClose = onClose,
        modifier = modifier
    )
}

@Composable
private fun TelriTraConsentScreenContent(
    state: TelriTraConsentScreenUIState,
    leaveOnboarding: () -> Unit,
    onboardEnerginet: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    ApplyWindowColor(
        VelvoNexTheme.colors.surfaceSecondary
    )

    // remember keeps this flag across recompositions, but it lives only in this composition and
    // not in the view model, so it starts as false again if the screen leaves composition.
    var showReadMore by remember {
        mutableStateOf(false)
    }

    // The dialog stays shown while the flag is true, and its hide callback is the only place that
    // clears it.
    if (showReadMore) {
        TelriTraConsentReadMoreDialog(hideInfoDialog = { showReadMore = false })
    }

    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            TelriTraConsentDefault.ConsentTelriTraTopBar(
                onBack = onBack,
                onClose = onClose,
                onReadMore = {
                    showReadMore = true
                }
            )
        }
    ) {
        TelriTraConsentDefault.ConsentTelriTraContent(
            isSuccess = state.isSuccess,
            isLoading = state.isLoading,
            leaveOnboarding = leaveOnboarding,
            onboardEnerginet = onboardEnerginet
        )

        // Passes leaveOnboarding for both dismiss callbacks, so dismissing any result dialog ends
        // onboarding.
        OnboardingResultDialog(
            state.dialog,
            onDismiss = leaveOnboarding,
            onDismissDuplicatedDevice = leaveOnboarding
        )
    }
}

@Composable
private fun OnboardingResultDialog(
    dialog: TelriTraConsentScreenUIState.Dialog?,
    onDismiss: () -> Unit,
    onDismissDuplicatedDevice: () -> Unit,
) {
    // Exhaustive over the nullable Dialog. NoConsentError, TryLaterError and GenericError all show
    // generalErrorMessageMapper(null), and only DuplicatedDeviceError uses its own string
    // resource.
    when (dialog) {
        null -> {
            /* Dialog is hidden */
        }
        TelriTraConsentScreenUIState.Dialog.NoConsentError -> VelvoNexErrorDialog(
            errorMessage = generalErrorMessageMapper(null),
            onDismissClicked = onDismiss
        )
        TelriTraConsentScreenUIState.Dialog.TryLaterError -> VelvoNexErrorDialog(
            errorMessage = generalErrorMessageMapper(null),
            onDismissClicked = onDismiss
        )
        TelriTraConsentScreenUIState.Dialog.DuplicatedDeviceError -> VelvoNexErrorDialog(
            errorMessage = stringResource(R.string.onboarding_alert_duplicated_device_message),
            onDismissClicked = onDismissDuplicatedDevice
        )
        TelriTraConsentScreenUIState.Dialog.GenericError -> VelvoNexErrorDialog(
            errorMessage = generalErrorMessageMapper(null),
            onDismissClicked = onDismiss
        )
    }
}
