/*
 * Renders the PIN entry step of homegrid setup and wires it to HomegridCollectPinViewModel.
 * HomegridCollectPinScreen collects the view model's enabled, loading, error and success flows,
 * forwards success to onCollectPinSuccess, and passes plain values down to
 * HomegridCollectPinContent. That layer reads the keyboard, focus and haptic locals, vibrates when
 * the PIN field reports an error, and creates the collapsing top bar behaviour.
 * CollectPinScreenContent draws the error dialog, the scaffold with the serial card and PIN field,
 * and the next button. Both the button and the keyboard Done action end in the view model's
 * connect action.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridItemCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

/**
 * Binds the view model to the stateless content. Flows are collected with lifecycle awareness, so
 * collection pauses while the screen is below STARTED.
 */
@Composable
fun HomegridCollectPinScreen(
    viewModel: HomegridCollectPinViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCollectPinSuccess: () -> Unit,
    modifier: Modifier = Modifier
) = with(viewModel) {

    val connectEnabled by isConnectButtonEnabled.collectAsStateWithLifecycle()
    val mainActionLoading by isMainActionLoading.collectAsStateWithLifecycle()

    // error and successEvent are given an explicit initial value, so until they emit, the screen
    // treats them as null: no dialog and no navigation.
    val errorState = error.collectAsStateWithLifecycle(initialValue = null)

    val successEffectState = successEvent.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the success value, the effect reruns only when that value changes. The initial null
    // does nothing, and repeating an equal value does not navigate a second time.
    LaunchedEffect(successEffectState.value) {
        if (successEffectState.value != null) {
            onCollectPinSuccess()
        }
    }

    // System back goes to the same callback as the top bar's navigation icon.
    BackHandler(onBack = onBackClick)

    // error::clear lets the dialog reset the view model's error, which turns errorState back to
    // null and removes the dialog on the next recomposition.
    HomegridCollectPinContent(
        inputPin = inputPin,
        serialNo = serialNo.value,
        actionConnect = actionConnect,
        error = errorState.value,
        onClearError = error::clear,
        connectEnabled = connectEnabled,
        mainActionLoading = mainActionLoading,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        modifier = modifier
    )
}

/**
 * Takes plain values and callbacks instead of the view model. It supplies the composition locals
 * and scroll behaviour that CollectPinScreenContent needs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomegridCollectPinContent(
    serialNo: String,
    inputPin: StringInputState,
    actionConnect: Action<SerialNumber>,
    error: Throwable?,
    onClearError: () -> Unit,
    connectEnabled: Boolean,
    mainActionLoading: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // This is the PIN field's own error flow, separate from the screen-level error shown in the
    // dialog.
    val inputPinError by inputPin.error.collectAsStateWithLifecycle(initialValue = null)

    // The effect exists only while inputPinError is non-null, and its constant key means it runs
    // once on entering this branch. Going from null to an error vibrates, replacing one error with
    // another does not, and clearing then re-raising vibrates again.
    if (inputPinError != null) {
        val hapticFeedback = LocalHapticFeedback.current
        LaunchedEffect(key1 = null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // The bar collapses as content scrolls up and expands again only once the content is back at
    // the top. This works only because the scaffold below attaches the behaviour's
    // nestedScrollConnection.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    VelvoNexTheme {
        CollectPinScreenContent(
            error = error,
            modifier = modifier,
            onClearError = onClearError,
            topAppBarScrollBehavior = topAppBarScrollBehavior,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            connectEnabled = connectEnabled,
            mainActionLoading = mainActionLoading,
            serialNo = serialNo,
            inputPin = inputPin,
            actionConnect = actionConnect,
            keyboardController = keyboardController,
            focusManager = focusManager
        )
    }
}

/**
 * The card and the PIN field scroll; the next button stays at the bottom. Done on the keyboard and
 * the button both hide the keyboard; Done connects only while the button is enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollectPinScreenContent(
    error: Throwable?,
    modifier: Modifier,
    onClearError: () -> Unit,
    topAppBarScrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    connectEnabled: Boolean,
    mainActionLoading: Boolean,
    serialNo: String,
    inputPin: StringInputState,
    actionConnect: Action<SerialNumber>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // This is the button's click path: it hides the keyboard and clears focus first, then runs the
    // connect action.
    val connect = {
        keyboardController?.hide()
        focusManager.clearFocus()
        actionConnect()
    }
    // The dialog stays up for as long as the error is non-null. Dismissing calls onClearError
    // instead of hiding locally, so the caller controls when the dialog is visible.
    if (error != null) {
        VelvoNexErrorDialog(errorMessage = homegridErrorMessage(error), onDismissClicked = onClearError)
    }
    // Scaffold padding is applied first so the content clears the top bar, then the fixed 24 dp
    // side and 16 dp bottom margins.
    VelvoNexScaffold(
        modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_onboarding_binding_enterPin_titleV2),
                header = stringResource(R.string.homegrid_onboarding_title_setup),
                scrollBehavior = topAppBarScrollBehavior,
                onNavigationClick = onBackClick,
                onActionClick = onCloseClick,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        ) {
            // weight(1f) gives this column whatever height remains after the 20 dp spacer and the
            // button, and verticalScroll works within that bound. Tall content therefore scrolls
            // here instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                HomegridItemCard(serialNo)
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 6.dp),
                    text = stringResource(R.string.homegrid_navhost_enter_pin_item_card_title),
                    color = VelvoNexTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Uses a number keyboard with a Done action. onDone repeats the connect steps but
                // checks connectEnabled itself, because the IME action is not blocked by the
                // button's enabled state. The testTag strings here and on the button are the
                // handles UI tests use to find these nodes.
                VelvoNexTextWithErrorField(
                    inputState = inputPin,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("homegrid_onboarding_binding_enterPin_pinCode"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        if (connectEnabled) actionConnect()
                    }),
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // enabled and loading both come from the view model, and the connect lambda does no
            // check of its own.
            VelvoNexButton(
                text = stringResource(R.string.homegrid_navhost_next_button),
                onClick = connect,
                enabled = connectEnabled,
                loading = mainActionLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .testTag("homegrid_onboarding_binding_enterPin_button_next"),
            )
        }
    }
}
