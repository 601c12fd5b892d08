/*
 * Renders a two-step Wi-Fi setup screen: a list of networks that can be retried, then a password
 * form for the chosen network. The caller owns every piece of state (step, password text and
 * uiState) and gets each user action back through a callback, so this code only turns that state
 * into layout. ValtaNexWifiSetupScreen picks the step, wraps it in ListContainer and hands off to
 * WifiListContent or NetworkCredentialsContent. A Result.Error in connectResult drives both the
 * error dialog and the inline message under the password field.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexCloseTopBarAction
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexPasswordField
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.components.WifiNetworkItem
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel.Step
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel.WifiSetupUiState
import kotlinx.collections.immutable.persistentListOf

// Placeholder networks shown while the real list is not available
private val sampleWifiNetworks =
    persistentListOf(
        WifiNetwork(
            name = "Network 1",
            isSecure = true,
            signal = 60
        ),
        WifiNetwork(
            name = "Network with very very very very very very very very long name",
            isSecure = true,
            signal = 60
        ),
        WifiNetwork(
            name = "Unsecured wifi",
            isSecure = false,
            signal = 0
        )
    )

/**
 * Used by both the Retry and Connect buttons, so the bottom button sits with the same insets in
 * either step.
 */
private val wifiSetupHorizontalPadding = 22.dp
private val wifiSetupVerticalPadding = 23.dp

/**
 * Holds no state of its own. The nullable callback parameters let a null value clear the selected
 * network or the password, which the back handler below relies on.
 */
@Composable
fun ValtaNexWifiSetupScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    step: Step,
    passwordInput: String,
    onPasswordInputChange: (String?) -> Unit,
    onRetryGetNetworks: () -> Unit,
    uiState: WifiSetupUiState,
    onSelectWifiNetwork: (WifiNetwork?) -> Unit,
    onConnectClick: () -> Unit,
    onDismissConnectError: () -> Unit,
    topBarSubtitle: String
) {
    // System back is consumed only in the CONNECT step, where it sends null for both network and
    // password. In WIFI_LIST the handler is disabled, so back is left to handlers outside this
    // screen. The top bar arrow calls onBackClick instead and does not pass through here.
    BackHandler(enabled = step == Step.CONNECT) {
        onSelectWifiNetwork(null)
        onPasswordInputChange(null)
    }

    (uiState.connectResult as? Result.Error)?.exception?.let { exception ->
        VelvoNexErrorDialog(
            errorMessage = valtaNexSetupErrorMessage(exception),
            onDismissClicked = onDismissConnectError
        )
    }

    // The error dialog is declared before the scaffold, so it is built whenever connectResult is
    // an Error, whatever the current step.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                navigationIcon = onBackClick,
                actions = { VelvoNexCloseTopBarAction(onCloseClick) },
                subtitle = topBarSubtitle
            )
        },
        content = { innerPadding ->
            val verticalArrangement = when (step) {
                // Each step places a single weight(1f) child, so that child fills the column
                // height in both cases.
                Step.WIFI_LIST -> Arrangement.Top
                Step.CONNECT -> Arrangement.SpaceBetween
            }
            ListContainer(
                verticalArrangement = verticalArrangement,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(innerPadding),
                content = {
                    when (step) {
                        Step.WIFI_LIST -> {
                            // weight(1f) works here because ListContainer's content runs in
                            // ColumnScope, and it lets the list take all the space left inside the
                            // container.
                            WifiListContent(
                                result = uiState.wifiNetworks,
                                onRetry = onRetryGetNetworks,
                                onSelectNetwork = onSelectWifiNetwork,
                                modifier = Modifier.weight(1f)
                            )
                        }

                        Step.CONNECT -> {
                            val selectedNetwork = uiState.selectedNetwork
                            // If the step is CONNECT but no network is selected, the container is
                            // drawn with nothing inside it.
                            if (selectedNetwork != null) {
                                // Connect is enabled for an open network or a non-blank
                                // password. It shows loading while the connect result is Loading.
                                // The same Error result also opens the error dialog above.
                                NetworkCredentialsContent(
                                    network = selectedNetwork,
                                    passwordInput = passwordInput,
                                    errorMessage = (uiState.connectResult as? Result.Error)?.exception?.let { valtaNexSetupErrorMessage(it) },
                                    onPasswordInputChange = onPasswordInputChange,
                                    enabled = !selectedNetwork.isSecure || passwordInput.isNotBlank(),
                                    onConnectClick = onConnectClick,
                                    loading = uiState.connectResult is Result.Loading,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }
            )
        }
    )
}

/**
 * Shows the scanned networks with a cross-fade between result states, and a Retry button below
 * them that only becomes usable once a fetch has finished.
 */
@Composable
private fun WifiListContent(
    result: Result<List<WifiNetwork>>,
    onRetry: () -> Unit,
    onSelectNetwork: (WifiNetwork?) -> Unit,
    modifier: Modifier
) {
    // The same theme duration is used for both the fade-in and the fade-out tween, so the two
    // halves of the cross-fade run together.
    val animationDuration = VelvoNexTheme.animationDuration.fadeInOutMedium
    // True for a finished fetch, whether it succeeded or failed. Any other result, such as
    // Loading, disables Retry and fades it out.
    val isRetryEnabled = result is Result.Success || result is Result.Error
    // Uses the default animation spec rather than animationDuration, so the button's fade timing
    // is set apart from the list cross-fade.
    val retryAlpha by animateFloatAsState(
        targetValue = if (isRetryEnabled) 1f else 0f,
        label = "Retry button alpha"
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Since contentKey is the Result subclass, only a change of kind (for example Loading to
        // Success) cross-fades. A new Success carrying a different list keeps the same key and
        // updates in place without a fade.
        AnimatedContent(
            targetState = result,
            transitionSpec = {
                fadeIn(animationSpec = tween(animationDuration)) togetherWith fadeOut(
                    animationSpec = tween(animationDuration)
                )
            },
            label = "Wifi List Content Crossfade",
            contentKey = { it::class },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { state ->
            val networks = if (state is Result.Success) state.data else sampleWifiNetworks
            // Any result other than Success renders the sample networks as placeholder rows, with
            // no name and nothing to select. Loading and Error therefore still show a full list
            // rather than an empty area.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // No item key is given, so rows are matched by position when the list changes.
                items(networks) { network ->
                    WifiNetworkItem(
                        network = network.takeIf { state is Result.Success },
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { if (state is Result.Success) onSelectNetwork(network) }
                    )
                }
            }
        }

        // The button keeps its slot even while invisible, so the list above does not change height
        // when Retry appears or disappears.
        VelvoNexButton(
            text = stringResource(R.string.profile_sidemenu_logout_dialog_retry_button),
            onClick = onRetry,
            enabled = isRetryEnabled,
            colors = VelvoNexButtonDefaults.invertedColors(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = wifiSetupHorizontalPadding,
                    vertical = wifiSetupVerticalPadding
                )
                .graphicsLayer {
                    // Alpha set in graphicsLayer changes only drawing, not layout or hit testing.
                    // The disabled state is what actually blocks clicks while alpha is 0.
                    alpha = retryAlpha
                },
        )
    }
}

/**
 * Shows the chosen network above a password field with a Connect button pinned to the bottom.
 * Connect is triggered either by the button or by the keyboard Done action, and both use the same
 * enabled gate.
 */
@Composable
internal fun NetworkCredentialsContent(
    network: WifiNetwork,
    passwordInput: String,
    errorMessage: String?,
    onPasswordInputChange: (String?) -> Unit,
    enabled: Boolean,
    onConnectClick: () -> Unit,
    loading: Boolean,
    modifier: Modifier
) {
    // Used only by the Done action to drop focus, which also closes the keyboard.
    val focusManager = LocalFocusManager.current
    // Tracks whether the password field has focus, and is saved across activity recreation by
    // rememberSaveable. It decides whether the inline error is visible.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // No onClick is passed, so the network here works as a header and is not a list
            // choice.
            WifiNetworkItem(
                network = network,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(18.dp))
            // The field is shown for open networks too. For those, enabled is already true, so an
            // empty password still allows Connect.
            VelvoNexPasswordField(
                value = passwordInput,
                onValueChange = onPasswordInputChange,
                label = stringResource(R.string.password),
                options = KeyboardOptions(imeAction = ImeAction.Done),
                actions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        if (enabled) onConnectClick()
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        isFocused = it.isFocused
                    }
                    .testTag("settings_profile_password_textField_newPassword")
            )
            // Both conditions must hold. After Done clears focus, the message is hidden again even
            // though the error dialog is still driven by the same Error.
            if (isFocused && errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = VelvoNexTheme.colors.textError,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }
        }
        // loading comes from a Loading connectResult. The enabled flag passed here is the same one
        // the Done action checks.
        VelvoNexButton(
            text = stringResource(R.string.valtanex_setup_wifi_button_connect),
            onClick = onConnectClick,
            enabled = enabled,
            loading = loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = wifiSetupHorizontalPadding,
                    vertical = wifiSetupVerticalPadding
                )
        )
    }
}

/**
 * Provides the shared rounded panel for both steps and hands its ColumnScope to content, so
 * children can use weight.
 */
@Composable
private fun ListContainer(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Order matters: the background is drawn at full size, clip then keeps children inside the
    // rounded shape, and padding comes last. The 10dp inset therefore applies to content only, not
    // to the background.
    Column(
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        modifier = modifier
            .fillMaxSize()
            .background(
                VelvoNexTheme.colors.surfaceSecondary,
                shape = VelvoNexTheme.shapes.radiusS
            )
            .clip(shape = VelvoNexTheme.shapes.radiusS)
            .padding(PaddingValues(10.dp)),
        content = content
    )
}
