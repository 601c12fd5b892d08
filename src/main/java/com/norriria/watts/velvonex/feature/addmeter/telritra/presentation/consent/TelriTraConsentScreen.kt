/*
 * Shows the consent step of adding a meter. The public composable reads the view model's UI state,
 * consent URLs and step as lifecycle-aware state, then passes plain values and view-model
 * callbacks to a stateless overload. That overload builds a scaffold with three parts: a top bar
 * that can open a read-more dialog held in local state, a body that opens the consent URL in a
 * custom tab, and an error dialog chosen from the UI state. When the step reaches
 * CompleteOnboarding, the screen calls onLeaveOnboarding. Failures while opening the URL or
 * navigating back go to the view model through showGenericError.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.common.logger.LocalVelvoNexLogger
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ApplyWindowColor
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls

@Composable
fun TelriTraConsentScreen(
    viewModel: TelriTraConsentViewModel,
    onLeaveOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest values are picked up
    // again on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val consentUrls by viewModel.consentUrls.collectAsStateWithLifecycle()
    val step by viewModel.step.collectAsStateWithLifecycle()

    // Keyed on Unit, so the start date is set once each time this screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setConsentStartDate()
    }

    // Reruns on every step change. If the step is already CompleteOnboarding at first composition,
    // the screen leaves at once.
    LaunchedEffect(step) {
        if (step == TelriTraConsentViewModel.Step.CompleteOnboarding) onLeaveOnboarding()
    }

    TelriTraConsentScreen(
        state = uiState,
        urls = consentUrls,
        dismissDialog = viewModel::dismissDialog,
        leaveOnboarding = viewModel::leaveOnboarding,
        showGenericError = viewModel::showGenericError,
        onBack = onBack,
        onClose = onClose,
        modifier = modifier
    )
}

@Composable
private fun TelriTraConsentScreen(
    state: TelriTraConsentScreenUIState,
    urls: ConsentUrls,
    dismissDialog: () -> Unit,
    leaveOnboarding: () -> Unit,
    showGenericError: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    ApplyWindowColor(VelvoNexTheme.colors.surfaceSecondary)

    // Wraps the latest urls in a State so the scaffold content always reads the newest value.
    val consentUrls by rememberUpdatedState(urls)
    // Plain remember, not rememberSaveable, so the read-more flag resets when the screen leaves
    // composition or the configuration changes.
    var readMoreShown by remember { mutableStateOf(false) }
    val showReadMore = { readMoreShown = true }
    val hideReadMore = { readMoreShown = false }

    if (readMoreShown) {
        TelriTraConsentReadMoreDialog(
            hideInfoDialog = hideReadMore
        )
    }

    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            TelriTraConsentDefault.ConsentTelriTraTopBar(
                onBack = onBack,
                onClose = onClose,
                onReadMore = showReadMore
            )
        }
    ) {
        TelriTraConsentBody(
            urls = consentUrls,
            onGetUrlsFailed = showGenericError
        )
        OnboardingResultDialog(
            dialog = state.dialog,
            dismissDialog = dismissDialog,
            leaveOnboarding = leaveOnboarding
        )
    }
}

@Composable
private fun OnboardingResultDialog(
    dialog: TelriTraConsentScreenUIState.Dialog?,
    dismissDialog: () -> Unit,
    leaveOnboarding: () -> Unit
) {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(dialog) { visible = dialog != null }

    when (dialog) {
        // These three errors show the same general message, and dismissing them only clears the
        // dialog.
        TelriTraConsentScreenUIState.Dialog.NoConsentError,
        TelriTraConsentScreenUIState.Dialog.TryLaterError,
        TelriTraConsentScreenUIState.Dialog.GenericError -> {
            VelvoNexErrorDialog(
                errorMessage = generalErrorMessageMapper(null),
                onDismissClicked = dismissDialog
            )
        }
        // A duplicated device cannot continue, so dismissing this dialog ends onboarding instead
        // of returning to the screen.
        TelriTraConsentScreenUIState.Dialog.DuplicatedDeviceError -> {
            VelvoNexErrorDialog(
                errorMessage = stringResource(R.string.velvonex_telritra_onboarding_device_duplicated_error),
                onDismissClicked = leaveOnboarding
            )
        }
        null -> {}
    }
}

/**
 * Opens the consent url in a custom tab once it is known, then presses back. A failure is logged
 * and reported through onGetUrlsFailed.
 */
@Composable
private fun TelriTraConsentBody(urls: ConsentUrls, onGetUrlsFailed: () -> Unit) {
    val context = LocalContext.current
    val logger = LocalVelvoNexLogger.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on the url text, so a changed url launches the tab again, while recomposing with the
    // same url does not.
    LaunchedEffect(urls.url) {
        // The view model starts with an empty url until the real one is fetched.
        if (urls.url.isEmpty()) return@LaunchedEffect
        try {
            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, Uri.parse(urls.url))
        } catch (throwable: Exception) {
            // Returning skips the back press below, so the screen stays in place to show the
            // reported error.
            logger.e(throwable)
            onGetUrlsFailed()
            return@LaunchedEffect
        }
        try {
            // Pops this screen once the tab is open. With no back-dispatcher owner the call is
            // skipped and the screen stays.
            dispatcher?.onBackPressed()
        } catch (throwable: Exception) {
            logger.e(throwable)
            onGetUrlsFailed()
        }
    }
}
