/*
 * Draws a Wi-Fi setup flow in three steps (pick a network, enter its password, confirm the
 * connection), driven by a view model's flows. HomegridWifiSetupScreen collects the current step,
 * error, network list, save-button state and slow-loading flag, routes back presses, and hands
 * everything to HomegridWifiSetupContent, which switches on the step. User choices go back through
 * the view model's Input and Action objects rather than local state: picking a row feeds
 * inputSelectedWifiNetwork, typing feeds inputWifiPassword, and the connect button invokes
 * actionConnectWifi, after which the view model moves the step. Errors with a message appear once
 * as a snackbar and are then cleared.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.feature.homegrid.domain.model.WifiPassword
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.components.WifiNetworkItemComponent
import com.norriria.watts.feature.homegrid.presentation.components.HomegridSetupScreenHeader
import com.norriria.watts.wattsonsharedresources.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Fixed sample list already wrapped in Result.Success, so it can be passed straight to
 * WifiSelection; the previews below use it. The entries mix secured and unsecured networks and
 * include a very long name to exercise text layout.
 */
val defaultWifiNetworks = Result.Success(
    listOf(
        WifiNetwork("My Strong wifi", true, 0),
        WifiNetwork("My average strength wifi", true, -65),
        WifiNetwork("My weak wifi with very long title, really very long", true, -70),
        WifiNetwork("Unprotected neighbour's wifi", false, -65),
    )
)

@Composable
fun HomegridWifiSetupScreen(
    viewModel: BaseHomegridWifiSetupViewModel,
    onBack: () -> Unit,
    onContinue: (Boolean) -> Unit,
    enabled: Boolean,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
    setupStepHeader: (@Composable RowScope.() -> Unit)? = null,
    isOnboarding: Boolean = true
) {
    // Until the flow emits, the step is taken to be WifiSelection, so the first frame always shows
    // the network list.
    val setupStep: Step by viewModel.setupStep.collectAsStateWithLifecycle(initialValue = Step.WifiSelection)

    val error: Throwable? by viewModel.error.collectAsStateWithLifecycle(initialValue = null)

    // Starting from Result.Loading makes WifiSelection draw the skeleton rows until the first real
    // list arrives.
    val wifiNetworks: Result<List<WifiNetwork>> by viewModel.wifiNetworks.collectAsStateWithLifecycle(initialValue = Result.Loading)

    // No initial value is given, which the lifecycle-aware collector only allows for a StateFlow,
    // so this flow always has a current value.
    val isSaveButtonEnabled: Boolean by viewModel.isSaveButtonEnabled.collectAsStateWithLifecycle()

    val isLoadingWifiListTakingLong by viewModel.isLoadingWifiListTakingLong.collectAsStateWithLifecycle(initialValue = false)

    // Outside onboarding the confirmation step is skipped: as soon as the step becomes Finished,
    // onContinue(true) fires without waiting for the user. Keying the effect on setupStep restarts
    // it on every step change, so it fires once per arrival at Finished.
    if (!isOnboarding) {
        LaunchedEffect(setupStep) {
            if (setupStep is Step.Finished) {
                onContinue(true)
            }
        }
    }

    // Back from the list leaves the screen; back from the password or finished step asks the view
    // model to return to the list instead. Finished is matched with "is" because it is a type,
    // while the other two steps are compared by equality.
    fun onBackClick() {
        if (setupStep == Step.WifiSelection) onBack()
        else if (setupStep == Step.EnterPassword) viewModel.resetStateToWifiSelection()
        else if (setupStep is Step.Finished) viewModel.resetStateToWifiSelection()
    }

    // Always enabled, so a system back gesture never leaves the screen without passing through
    // onBackClick.
    BackHandler(enabled = true) {
        onBackClick()
    }

    // Actions and inputs are passed as objects rather than current values, so the content can both
    // read their state and invoke them.
    HomegridWifiSetupContent(
        setupStep = setupStep,
        wifiNetworks = wifiNetworks,
        actionConnectToDevice = viewModel.actionConnectToDevice,
        actionConnectWifi = viewModel.actionConnectWifi,
        inputSelectedWifiNetwork = viewModel.inputSelectedWifiNetwork,
        inputWifiPassword = viewModel.inputWifiPassword,
        isSaveButtonEnabled = isSaveButtonEnabled,
        isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
        error = error,
        onErrorShown = viewModel.error::clear,
        onBackClick = { onBackClick() },
        onContinue = onContinue,
        enabled = enabled,
        onShowSnackbar = onShowSnackbar,
        modifier = modifier,
        setupStepHeader = setupStepHeader
    )
}

@Composable
private fun HomegridWifiSetupContent(
    setupStep: Step,
    wifiNetworks: Result<List<WifiNetwork>>,
    actionConnectToDevice: Action<HomegridDevice>,
    actionConnectWifi: Action<HomegridAuthenticated>,
    inputSelectedWifiNetwork: Input<WifiNetwork?, WifiNetwork?>,
    inputWifiPassword: StringInputState,
    isSaveButtonEnabled: Boolean,
    isLoadingWifiListTakingLong: Boolean,
    error: Throwable?,
    onErrorShown: () -> Unit,
    onBackClick: () -> Unit,
    onContinue: (Boolean) -> Unit,
    enabled: Boolean,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
    setupStepHeader: (@Composable RowScope.() -> Unit)? = null
) {
    var passwordVisible: Boolean by remember { mutableStateOf(value = false) }

    val startForResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    val connectWifiResult by actionConnectWifi.collectAsStateWithLifecycle(initialValue = null)

    WattsAppTheme {
        // Keyed on the error instance, so each new error restarts the effect. The message is shown
        // and the error cleared right away, so it is not shown again when the screen recomposes.
        // An error without a message is neither shown nor cleared.
        LaunchedEffect(error) {
            error?.message?.let { message ->
                onShowSnackbar(message)
                onErrorShown()
            }
        }

        Column(modifier = modifier) {
            // The optional step header is laid out in its own row above whichever step is active.
            if (setupStepHeader != null) {
                Row(content = setupStepHeader)
            }
            when (setupStep) {
                // Selecting a row only feeds the network into the Input; moving to the password
                // step is left to the view model.
                Step.WifiSelection -> WifiSelection(
                    wifiNetworks = wifiNetworks,
                    onWifiNetworkSelected = { network -> inputSelectedWifiNetwork(network) },
                    enabled = enabled,
                    isLoadingTakingLong = isLoadingWifiListTakingLong
                )
                // The chosen network is read from the Input's flow and kept only when it is a
                // Result.Success; before the first emission or on any other result it is null,
                // which hides the password field. The connect button follows isSaveButtonEnabled,
                // and EnterPassword's header progress follows this screen's enabled flag, as in
                // the other steps.
                Step.EnterPassword -> EnterPassword(
                    network = (inputSelectedWifiNetwork.collectAsStateWithLifecycle(initialValue = null).value as? Result.Success<WifiNetwork?>)?.value,
                    wifiPasswordInput = inputWifiPassword,
                    actionConnectToWiFi = actionConnectWifi,
                    enabled = isSaveButtonEnabled,
                    isOnboarding = enabled
                )
                is Step.Finished -> SetupFinished(
                    onContinueClick = { onContinue(true) },
                    enabled = enabled
                )
            }
        }
    }
}

@Composable
fun WifiSelection(
    wifiNetworks: Result<List<WifiNetwork>>,
    onWifiNetworkSelected: (WifiNetwork) -> Unit,
    enabled: Boolean,
    isLoadingTakingLong: Boolean,
    modifier: Modifier = Modifier
) {
    // The subtitle switches to the searching text once loading is flagged as slow. This choice is
    // used only in the enabled branch below; the other branch always keeps the set-up-network
    // subtitle.
    val loadingTitle = if (isLoadingTakingLong) R.string.homegrid_onboarding_searchingForNetwork_title
    else R.string.homegrid_onboarding_setupNewNetwork_title

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (enabled) {
            // When enabled, the header also shows progress = 1. Both branches add the extra
            // slow-loading text under the same condition.
            HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                progress = 1,
                subtitle = stringResource(id = loadingTitle),
                additionalText = if (isLoadingTakingLong) stringResource(id = R.string.homegrid_onboarding_loadingTakesTime_title) else null
            )
        } else {
            HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                subtitle = stringResource(id = R.string.homegrid_onboarding_setupNewNetwork_title),
                additionalText = if (isLoadingTakingLong) stringResource(id = R.string.homegrid_onboarding_loadingTakesTime_title) else null
            )
        }

        Spacer(modifier = Modifier.size(28.dp))

        // The minimum height keeps the grey box visible while the list is empty or loading.
        // Clipping comes before the background so the fill gets the rounded corners.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 150.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFFEAE8E5))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            // Success draws the networks and Loading the skeleton. Any other result falls back to
            // an empty list, which shows the searching message instead of an error.
            when (wifiNetworks) {
                is Result.Success -> wifiList(wifiNetworks.value, onWifiNetworkSelected)
                Result.Loading -> wifiListSkeleton()
                else -> wifiList(emptyList(), onWifiNetworkSelected)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.wifiList(
    wifiNetworks: List<WifiNetwork>,
    onWifiNetworkSelected: (WifiNetwork) -> Unit
) {
    // An empty list becomes a single text row reusing the searching title, so a successful scan
    // that found nothing looks the same as a failed one.
    if (wifiNetworks.isEmpty()) {
        item {
            Text(text = stringResource(id = R.string.homegrid_onboarding_searchingForNetwork_title))
        }
    } else {
        // Rows are keyed by the network's string form so animateItem can move them when
        // the list reorders. LazyColumn rejects duplicate keys, so two networks with the same
        // string form cannot be shown together.
        items(wifiNetworks, key = { network -> network.toString() }) { network ->
            WifiNetworkItemComponent(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .animateItem()
                    .clickable {
                        // Clickable is applied after the vertical padding, so the 4 dp gaps
                        // between rows do not react to taps.
                        onWifiNetworkSelected(network)
                    },
                network = network
            )
        }
    }
}

// Placeholder rows shown while the networks are loading
private fun LazyListScope.wifiListSkeleton() {
    // Seven rows with a null network; they have no keys and no click handler, so nothing can be
    // selected until real data arrives.
    items(count = 7) {
        WifiNetworkItemComponent(
            modifier = Modifier.padding(vertical = 4.dp),
            network = null
        )
    }
}

@Composable
fun SetupFinished(
    onContinueClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // As in the other steps, progress = 1 is shown only when enabled. The subtitle is left
        // empty because the connected message below takes its place.
        if (enabled) {
            HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                subtitle = "",
                progress = 1
            )
        } else {
            HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                subtitle = ""
            )
        }

        Text(
            text = stringResource(id = R.string.homegrid_onboarding_networkConnection_networkConnected_title),
            style = MaterialTheme.typography.h2.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.size(48.dp))
        Text(
            text = stringResource(R.string.homegrid_onboarding_networkConnection_networkConnected_instructions),
            style = MaterialTheme.typography.body1
        )

        // The weighted spacer takes all remaining height in the Column, pushing the continue
        // button to the bottom.
        Spacer(modifier = Modifier.weight(weight = 1f))
        WattsTextButton(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            text = stringResource(id = R.string.homegrid_onboarding_networkConnection_networkConnected_next),
            colors = WattsButtonDefaults.colors(
                contentColor = Color(0xFF2C2C2C),
                disabledContentColor = MaterialTheme.colors.onSecondary
            )
        )
    }
}

/**
 * The keyboard controller, focus requester and focus manager are parameters with defaults taken
 * from the composition, so a caller can supply its own.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EnterPassword(
    network: WifiNetwork?,
    wifiPasswordInput: StringInputState,
    actionConnectToWiFi: Action<HomegridAuthenticated>,
    enabled: Boolean,
    isOnboarding: Boolean,
    modifier: Modifier = Modifier,
    keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current
) {
    // Used both by the keyboard's Done action and by the connect button, so the keyboard is closed
    // and the field unfocused before a connection attempt starts.
    fun hideKeyboardAndClearFocus() {
        keyboard?.hide()
        focusManager.clearFocus()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The header, network row and password field sit in an inner scrolling column, while the
        // connect button stays outside it, pinned to the bottom by the weighted spacer. This lets
        // the fields scroll when the keyboard takes space.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            if (isOnboarding) {
                HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    progress = 1,
                    subtitle = stringResource(id = R.string.homegrid_onboarding_connectToNetwork_title)
                )
            } else {
                HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    subtitle = stringResource(id = R.string.homegrid_onboarding_connectToNetwork_title)
                )
            }
            Spacer(modifier = Modifier.size(28.dp))
            WifiNetworkItemComponent(
                modifier = Modifier.padding(vertical = 0.dp),
                network = network
            )

            // The password field appears only for a known, secured network; for an open network
            // only the connect button is offered. The show-password flag is remembered inside the
            // animated content, so once the field leaves the composition it comes back masked.
            AnimatedVisibility(visible = network != null && network.isSecure) {
                var passwordVisible by remember { mutableStateOf(false) }

                // The shown text comes from the input's raw-value flow (empty before its first
                // emission), and each keystroke is passed to the input itself as the change
                // handler. Typing therefore makes a round trip through the input before it appears
                // in the field.
                OutlinedTextField(
                    value = wifiPasswordInput.rawValue.collectAsStateWithLifecycle(initialValue = "").value,
                    onValueChange = wifiPasswordInput,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    label = {
                        Text(text = stringResource(id = R.string.homegrid_onboarding_setupNewNetwork_password_title))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            hideKeyboardAndClearFocus()
                        }
                    ),
                    singleLine = true,
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        PasswordVisibilityIcon(
                            visible = passwordVisible,
                            onClick = { passwordVisible = !passwordVisible }
                        )
                    }
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // The button hides the keyboard before invoking the action. Besides the enabled flag, it
        // is also marked disabled while the connect action reports Result.Loading.
        WattsTextButton(
            onClick = {
                hideKeyboardAndClearFocus()
                actionConnectToWiFi()
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            enabled = enabled,
            text = stringResource(id = R.string.homegrid_onboarding_connectToNetwork_next),
            disabled = actionConnectToWiFi.collectAsStateWithLifecycle(initialValue = null).value is Result.Loading,
            colors = WattsButtonDefaults.colors(
                contentColor = Color(0xFF2C2C2C),
                disabledContentColor = MaterialTheme.colors.onSecondary
            )
        )
    }
}

@Composable
private fun PasswordVisibilityIcon(
    visible: Boolean,
    onClick: () -> Unit
) {
    // Clipping to a circle before clickable keeps the ripple round. The box is 32 dp, which is
    // also its touch area.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // Crossfade animates between the two icons: while the password is visible the eye-off icon
        // is shown, otherwise the plain eye icon.
        Crossfade(
            targetState = visible,
            label = "Crossfade visibility icon"
        ) { targeted ->
            Icon(
                painter = painterResource(id = if (targeted) R.drawable.ic_eye_off_outlined else R.drawable.ic_eye_outlined),
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
private fun HomeGridWifiSetupScreenPreview_WifiSelectionStep() {
    // Selection step in the enabled layout, with the header progress and the sample networks.
    WattsAppTheme {
        WifiSelection(
            wifiNetworks = defaultWifiNetworks,
            onWifiNetworkSelected = {},
            enabled = true,
            isLoadingTakingLong = false
        )
    }
}

@Preview
@Composable
private fun HomeGridWifiSetupScreenPreview_EnterPasswordStep() {
    WattsAppTheme {
        // The preview input accepts any text, and the action throws if the connect button is
        // pressed, because there is no view model behind it.
        EnterPassword(
            network = WifiNetwork("My Strong wifi", true, 0),
            wifiPasswordInput = StringInput<WifiPassword>(CoroutineScope(EmptyCoroutineContext)) { validate { Result.Success(WifiPassword(it)) } },
            actionConnectToWiFi = Action<HomegridAuthenticated>(CoroutineScope(EmptyCoroutineContext)) { handler { error("Not available in preview") } },
            enabled = true,
            isOnboarding = true
        )
    }
}

@Preview
@Composable
private fun HomeGridWifiSetupScreenPreview_FinishedSetupStep() {
    WattsAppTheme {
        // Confirmation step in the enabled layout, with the header progress.
        SetupFinished(
            onContinueClick = {},
            enabled = true
        )
    }
}

@Preview
@Composable
private fun WifiSelectionPreview() {
    WattsAppTheme {
        // Disabled layout: the same list, but the header has no progress.
        WifiSelection(
            wifiNetworks = defaultWifiNetworks,
            onWifiNetworkSelected = {},
            enabled = false,
            isLoadingTakingLong = false
        )
    }
}

@Preview
@Composable
private fun WifiSelectionPreview_Loading() {
    WattsAppTheme {
        // Slow-loading case: skeleton rows with the extra slow-loading text. Because enabled is
        // false, the subtitle stays on the set-up-network title.
        WifiSelection(
            wifiNetworks = Result.Loading,
            onWifiNetworkSelected = {},
            enabled = false,
            isLoadingTakingLong = true
        )
    }
}

@Preview
@Composable
private fun WifiSelectionPreview_Empty() {
    WattsAppTheme {
        // A successful but empty scan, which shows the single searching message row.
        WifiSelection(
            wifiNetworks = Result.Success(emptyList<WifiNetwork>()),
            onWifiNetworkSelected = {},
            enabled = false,
            isLoadingTakingLong = false
        )
    }
}

@Preview
@Composable
private fun EnterPasswordPreview() {
    WattsAppTheme {
        // Password step outside onboarding, so the header has no progress.
        EnterPassword(
            network = WifiNetwork("My Strong wifi", true, 0),
            wifiPasswordInput = StringInput<WifiPassword>(CoroutineScope(EmptyCoroutineContext)) { validate { Result.Success(WifiPassword(it)) } },
            actionConnectToWiFi = Action<HomegridAuthenticated>(CoroutineScope(EmptyCoroutineContext)) { handler { error("Not available in preview") } },
            enabled = true,
            isOnboarding = false
        )
    }
}

@Preview
@Composable
private fun SetupFinishedPreview() {
    WattsAppTheme {
        // Confirmation step in the disabled layout, whose header has no progress.
        SetupFinished(
            onContinueClick = {},
            enabled = false
        )
    }
}
