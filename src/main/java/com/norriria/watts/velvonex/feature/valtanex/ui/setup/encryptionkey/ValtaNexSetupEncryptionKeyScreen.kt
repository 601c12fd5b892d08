/*
 * Runs the setup step where the user enters a meter encryption key and then continues to the next
 * step. ValtaNexSetupEncryptionKeyScreen collects flows from the step's own view model and from
 * the shared setup view model. It passes plain values and callbacks to ScreenContent.
 * ScreenContent shows the error dialogs and crossfades between EnterKeyContent and SuccessContent,
 * depending on whether the key state is Success. Submitting the key goes through
 * setMeterKeyAction, continuing goes through the shared view model, and the key action is reset
 * when the screen leaves composition.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.keyboardAsState
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.SelectWifiDialog
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage

/**
 * Padding shared by the bottom button of both EnterKeyContent and SuccessContent, so the button
 * sits in the same place when the crossfade swaps them.
 */
private val contentVerticalPadding = 23.dp

private val contentHorizontalPadding = 12.dp

@Composable
internal fun ValtaNexSetupEncryptionKeyScreen(
    viewModel: ValtaNexSetupEncryptionKeyViewModel,
    sharedViewModel: ValtaNexSetupViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The text field is fully controlled: each edit goes to onKeyInput and returns through this
    // flow, so the field only changes when the view model updates keyInput.
    val keyInput by viewModel.keyInput.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The key submit result drives only the entry form's spinner and inline error text. uiState,
    // collected separately, decides which of the two contents is shown.
    val keyInputResult by viewModel.meterKey.collectAsStateWithLifecycle()
    // Starts as null until the shared save action emits. Null is neither Loading nor Error, so no
    // dialog and no spinner appear at first.
    val saveLiveCardToLocationAction by sharedViewModel.saveLiveCardToLocationAction.collectAsStateWithLifecycle(initialValue = null)
    // Uses plain remember, so an open Wi-Fi dialog is lost when the screen leaves composition or
    // the configuration changes.
    val showSelectWifiDialog = remember { mutableStateOf(false) }

    if (showSelectWifiDialog.value) {
        // Either choice closes the dialog; only the current Wi-Fi saves the card at once.
        SelectWifiDialog(
            onDismissRequest = { showSelectWifiDialog.value = false },
            onUseCurrentWifiClick = {
                showSelectWifiDialog.value = false
                sharedViewModel.onConfirmBindingSuccessWithMeterKey(useCurrentWifi = true)
            },
            onConnectToAnotherWifiClick = {
                showSelectWifiDialog.value = false
                sharedViewModel.onConfirmBindingSuccessWithMeterKey(useCurrentWifi = false)
            }
        )
    }

    // ScreenContent receives only values and lambdas, so its layout code has no dependency on
    // either view model.
    ScreenContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        keyInput = keyInput,
        onKeyInput = viewModel::onKeyInput,
        uiState = uiState,
        keyResult = keyInputResult,
        onSave = viewModel.setMeterKeyAction,
        onContinue = {
            if (uiState is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Success) {
                // Continuing only opens the Wi-Fi dialog while the key state is Success. Any other
                // state goes on to the Wi-Fi setup step without choosing a network.
                showSelectWifiDialog.value = true
            } else {
                sharedViewModel.onConfirmBindingSuccessWithMeterKey(useCurrentWifi = false)
            }
        },
        saveResult = saveLiveCardToLocationAction,
        onDismissUiError = viewModel.setMeterKeyAction::reset,
        onDismissSaveError = sharedViewModel.saveLiveCardToLocationAction::reset,
        subtitle = valtaNexSetupTopBarSubtitle(
            sharedViewModel.selectedLocation.collectAsStateWithLifecycle().value?.location?.name,
            sharedViewModel.meterType.collectAsStateWithLifecycle().value
        )
    )

    // The key true never changes, so this effect is entered once and disposed only when the screen
    // leaves composition. At that point the key action is reset, so an old Loading or Error result
    // is not carried into a later visit.
    DisposableEffect(true) {
        onDispose {
            viewModel.setMeterKeyAction.reset()
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun ScreenContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    keyInput: String,
    onKeyInput: (String) -> Unit,
    uiState: ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState?,
    keyResult: Result<*>?,
    onSave: () -> Unit,
    onContinue: () -> Unit,
    saveResult: Result<Unit>?,
    onDismissUiError: () -> Unit,
    onDismissSaveError: () -> Unit,
    subtitle: String?,
) {
    // The theme's medium fade duration, used as the crossfade timing below.
    val animationDuration = VelvoNexTheme.animationDuration.fadeInOutMedium

    // A key-state Error is shown as a blocking dialog. Dismissing it calls reset on the same key
    // action that submits the key.
    if (uiState is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Error) {
        VelvoNexErrorDialog(
            message = valtaNexSetupErrorMessage(uiState.error),
            onDismiss = onDismissUiError
        )
    }

    (saveResult as? Result.Error)?.exception?.let {
        // If the save result is an Error whose exception is null, let is skipped and no dialog
        // appears.
        VelvoNexErrorDialog(
            message = valtaNexSetupErrorMessage(it),
            onDismiss = onDismissSaveError
        )
    }

    // targetState is a Boolean, so only a switch into or out of Success animates. Changes among
    // other states, such as null to Error, do not trigger a crossfade.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                subtitle = subtitle,
                onBack = onBackClick,
                onClose = onCloseClick
            )
        },
        content = { paddingValues ->
            Crossfade(
                targetState = uiState is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Success,
                modifier = Modifier.padding(paddingValues),
                animationSpec = tween(durationMillis = animationDuration),
                label = "Encryption Key Content",
            ) { isKeySaved ->
                if (isKeySaved) {
                    // Here the spinner follows the shared save result, not the key result, because
                    // Continue is what triggers that save.
                    SuccessContent(
                        isLoading = saveResult is Result.Loading,
                        onContinue = onContinue,
                    )
                } else {
                    // Submit is disabled for blank input, so "" and "   " both turn it off. Inline
                    // error text appears only when the key result is an Error with a non-null
                    // exception.
                    EnterKeyContent(
                        keyInput = keyInput,
                        onKeyInput = onKeyInput,
                        isSubmitEnabled = keyInput.isNotBlank(),
                        isLoading = keyResult is Result.Loading,
                        onSubmit = onSave,
                        supportingText = (keyResult as? Result.Error)?.exception?.let { valtaNexSetupErrorMessage(it) },
                    )
                }
            }
        }
    )
}

@Suppress("LongParameterList")
@Composable
private fun EnterKeyContent(
    keyInput: String,
    onKeyInput: (String) -> Unit,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    supportingText: String?,
) {
    val focusManager = LocalFocusManager.current
    // Local to this composable, so the info dialog closes whenever the crossfade removes
    // EnterKeyContent.
    var showInfoDialog by remember { mutableStateOf(false) }

    if (showInfoDialog) {
        VelvoNexInformationDialog(
            stringResource(2131953247),
            onDismiss = { showInfoDialog = false }
        )
    }

    // Keyboard visibility is read only to animate the spacer above the field.
    val isKeyboardOpen by keyboardAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all leftover height, which keeps the button pinned to the
        // bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(46.dp))
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131953251),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = VelvoNexTheme.typography.subHeadline
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The icon button only opens the information dialog. Its 24dp touch size frames a
                // 16dp icon.
                VelvoNexIconButton(
                    { showInfoDialog = true },
                    2131231021,
                    colors = VelvoNexIconButtonDefaults.fadedColors(),
                    buttonSize = 24.dp,
                    iconSize = 16.dp
                )
            }
            // Less room above the field while the keyboard is showing
            val spacerHeight by animateDpAsState(
                targetValue = if (isKeyboardOpen) 20.dp else 84.dp,
                label = "Spacer Height Animation"
            )
            // Animates between 84dp and 20dp, which lifts the field when the keyboard appears.
            Spacer(modifier = Modifier.height(spacerHeight))
            // Focus is tracked only to decide whether the supporting text below the field is
            // shown.
            var isFocused by remember { mutableStateOf(false) }
            // Autocorrect is off and the keyboard type is Unspecified, so the key is kept exactly
            // as typed.
            VelvoNexTextField(
                keyInput,
                onKeyInput,
                Modifier
                    .fillMaxWidth()
                    .onFocusChanged { isFocused = it.isFocused },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Unspecified,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        if (isSubmitEnabled) {
                            // The IME Done action is not tied to the button's enabled state, so it
                            // checks isSubmitEnabled itself. Focus is cleared first, so error text
                            // from this submit stays hidden until the field is focused again.
                            onSubmit()
                        }
                    }
                ),
                textAlign = TextAlign.Center
            )
            // The supporting text is only shown while the field has focus
            if (isFocused && supportingText != null) {
                // Error colour and small body style mark this text as the inline message for a
                // failed key submit.
                Text(
                    text = supportingText,
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textError,
                    textAlign = TextAlign.Center,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }
        }
        // The button's enabled flag is isSubmitEnabled and its loading flag is the key result's
        // Loading state.
        VelvoNexButton(
            stringResource(2131953248),
            {
                // Clearing focus before submitting dismisses the keyboard, which also shrinks the
                // animated spacer back.
                focusManager.clearFocus()
                onSubmit()
            },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = contentHorizontalPadding, vertical = contentVerticalPadding),
            isSubmitEnabled,
            isLoading
        )
    }
}

/**
 * Shown once the key state is Success. Its only action is Continue, which calls the parent's
 * onContinue and may open the Wi-Fi dialog.
 */
@Composable
private fun SuccessContent(
    isLoading: Boolean,
    onContinue: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(2131231110),
                contentDescription = null,
                modifier = Modifier.size(112.dp)
            )
            Spacer(modifier = Modifier.height(41.dp))
            Text(
                text = stringResource(2131953250),
                modifier = Modifier.fillMaxWidth(),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline
            )
        }
        // Uses the same label resource as the submit button. No enabled flag is passed here, only
        // loading, which follows the shared save result.
        VelvoNexButton(
            stringResource(2131953248),
            onContinue,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = contentHorizontalPadding, vertical = contentVerticalPadding),
            loading = isLoading
        )
    }
}
