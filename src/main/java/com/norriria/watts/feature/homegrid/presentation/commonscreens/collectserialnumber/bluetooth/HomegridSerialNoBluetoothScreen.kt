/*
 * Shows a Bluetooth search for a homegrid device and lets the user bind a found device to their
 * account. The screen collects three flows from the view model: the scan step, the bind action's
 * Result and a success event. The step picks the main content. When a device is found, the bind
 * Result also drives the bottom bar, which crossfades between an add button, progress, success and
 * error views. Each success event goes to validateSuccessEvent together with the two navigation
 * callbacks. The three step views share the ScreenContent layout, and a remembered flag set by
 * back on the found step blocks their actions afterwards.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.wattsonsharedresources.R

/**
 * Stateful entry point: the view model owns scanning and binding, and every navigation leaves
 * through the callbacks passed in here.
 */
@Composable
fun HomegridSerialNoBluetoothScreen(
    viewModel: BaseHomegridSerialNoBluetoothViewModel,
    onBack: () -> Unit,
    onEnterDeviceIdManuallyClick: () -> Unit,
    onConnectionFailure: (SerialNumber) -> Unit,
    onBindingInitiationSuccess: (SerialNumber, Boolean) -> Unit,
    onNavigateToSelf: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Searching is the value before the flow first emits, so the screen opens on the searching
    // view.
    val scanState by viewModel.step.collectAsStateWithLifecycle(Step.Searching)
    // A null start value falls into the bottom bar's else branch, so the add button shows until
    // the first bind request reports a Result.
    val actionBindDeviceState by viewModel.actionBindDevice.collectAsStateWithLifecycle(null)
    // The value is null before the first event, and the effect below also runs with that null on
    // first composition.
    val bindInitiationResult by viewModel.successEvent.collectAsStateWithLifecycle(null)
    // No flow of this app opens this screen for an app integration partner, so the plain add path
    // is always taken.
    val shouldNavigateBackToAppIntegrationPartner = false
    // Kept with remember, so it survives recomposition but not recreation of the screen. Nothing
    // here resets it to false, so once back is pressed on the found step the gated actions stay
    // inert while this composition lives.
    var backHandlerInvocation by remember {
        mutableStateOf(false)
    }

    // Once a device has been found, back disables the actions and then leaves the screen
    fun onBackClick() {
        when (scanState) {
            Step.Found -> {
                // The flag is set before leaving, so any recomposition that happens first shows
                // the continue button disabled and ignores taps.
                backHandlerInvocation = true
                onBack()
            }
            // The other steps leave at once without setting the flag.
            Step.NotFound -> onBack()
            Step.Searching -> onBack()
        }
    }

    // System back takes the same path as the top bar icon.
    BackHandler { onBackClick() }
    // Keyed on the event value, so the effect reruns only when a value that differs from the last
    // one arrives. validateSuccessEvent decides which callback to call, if any.
    LaunchedEffect(bindInitiationResult) {
        viewModel.validateSuccessEvent(
            eventResult = bindInitiationResult,
            onSuccess = onBindingInitiationSuccess,
            onBindingFailure = onConnectionFailure
        )
    }
    WattsAppTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                if (actionBindDeviceState !is Result.Loading) {
                    // The bar and its back icon are not shown while the bind request is Loading.
                    // The system back press still reaches BackHandler during that time.
                    WattsTopAppBar(
                        title = "",
                        navigationIcon = NavigateBackIcon(onNavigateBack = { onBackClick() }),
                        elevation = HomegridSerialNoBluetoothScreenTokens.topBarElevation
                    )
                }
            },
            content = { padding ->
                Column(
                    modifier = Modifier
                        .padding(
                            start = HomegridSerialNoBluetoothScreenTokens.contentPadding,
                            end = HomegridSerialNoBluetoothScreenTokens.contentPadding,
                            bottom = padding.calculateBottomPadding()
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Only the scan step selects this area. The bind Result affects only the top
                    // and bottom bars.
                    when (scanState) {
                        Step.Searching -> {
                            SearchingContent()
                        }
                        // Both actions are ignored once the flag is set, which can happen if the
                        // step changes from Found to NotFound after a back press.
                        Step.NotFound -> {
                            NotFoundContent(
                                onClick = {
                                    if(!backHandlerInvocation) onNavigateToSelf()
                                },
                                onEnterDeviceIdManually = {
                                    if(!backHandlerInvocation) {
                                        onEnterDeviceIdManuallyClick()
                                    }
                                }
                            )
                        }
                        // The flag is checked twice: enabled greys out the button, and the check
                        // in onClick drops taps that arrive before the disabled state is drawn.
                        Step.Found -> {
                            FoundContent(
                                enabled = !backHandlerInvocation,
                                onClick = {
                                    if(!backHandlerInvocation) {
                                        // Starts the bind request. Its progress comes back through
                                        // actionBindDevice, which drives the bottom bar.
                                        viewModel.toRequestBindDeviceMode()
                                    }
                                }
                            )
                        }
                    }
                }
            },
            bottomBar = {
                if (scanState == Step.Found) {
                    // Crossfade is keyed on the Result value, so each change between Loading,
                    // Success and Error fades the old view out and the new one in.
                    Crossfade(actionBindDeviceState) { state ->
                        when (state) {
                            is Result.Success -> LoadingView(
                                loading = false,
                                loadingText = stringResource(R.string.general_primaryButton_deviceAdded_label),
                                successText = stringResource(R.string.general_primaryButton_deviceAdded_label),
                                tryAgain = {},
                                done = onNavigateToSelf,
                                color = WattsTheme.colors.primary
                            )
                            is Result.Error -> LoadingView(
                                loading = false,
                                loadingText = stringResource(R.string.general_primaryButton_deviceAdded_label),
                                errorText = stringResource(R.string.error_generic),
                                tryAgain = { viewModel.toRequestBindDeviceMode() },
                                done = onNavigateToSelf,
                                color = WattsTheme.colors.primary
                            )

                            is Result.Loading ->
                                LoadingView(
                                    loading = true,
                                    loadingText = stringResource(R.string.homegridDevices_commonScreens_addingDeviceToAccount),
                                    tryAgain = { },
                                    done = { },
                                    color = WattsTheme.colors.primary
                                )
                            else -> {
                                // Reached for null before any request and for any other Result
                                // subtype. The bottom padding is half the side padding, so for
                                // example 24dp sides give 12dp below.
                                AddDeviceButtonView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = HomegridSerialNoBluetoothScreenTokens.addBottomPadding,
                                            end = HomegridSerialNoBluetoothScreenTokens.addBottomPadding,
                                            bottom = (HomegridSerialNoBluetoothScreenTokens.addBottomPadding / 2),
                                        ), text = stringResource(R.string.homegridDevices_commonScreens_addDevice_btnLabel),
                                    enabled = true,
                                    onClick = {
                                        if(!shouldNavigateBackToAppIntegrationPartner) {
                                            // The integration flag is the constant false, so this
                                            // always starts the bind request and addedButton is
                                            // always false.
                                            viewModel.toRequestBindDeviceMode()
                                        }
                                    },
                                    addedButton = shouldNavigateBackToAppIntegrationPartner
                                )
                            }
                        }
                    }
                } else {
                    // Outside the found step, the bottom bar offers only manual entry. This button
                    // has no flag check, unlike the content buttons.
                    if(!shouldNavigateBackToAppIntegrationPartner) {
                        WattsTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = HomegridSerialNoBluetoothScreenTokens.addBottomPadding,
                                    end = HomegridSerialNoBluetoothScreenTokens.addBottomPadding,
                                    bottom = (HomegridSerialNoBluetoothScreenTokens.addBottomPadding / 2),
                                ),
                            onClick = onEnterDeviceIdManuallyClick
                        ) {
                            Text(
                                text = stringResource(R.string.homegridDevices_commonScreens_enterDeviceIdManually_btnLabel)
                            )
                        }
                    }
                }

            }
        )
    }
}

/**
 * minLines = 2 reserves two lines, so the description starts at the same height whether the title
 * wraps or not.
 */
@Composable
private fun ContentHeadline(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        style = ContentHeadlineTokens.textStyle,
        color = ContentHeadlineTokens.color,
        minLines = 2,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Public so other screens can reuse this layout. The fillMaxSize column gives the weighted spacer
 * a bounded height to fill.
 */
@Composable
fun ScreenContent(
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        ContentHeadline(text = title)
        // Fixed gap between the headline and the description, the same for every step.
        Spacer(Modifier.height(28.dp))
        Text(
            text = description,
            style = HomegridSerialNoBluetoothScreenTokens.mainTextStyle,
            color = HomegridSerialNoBluetoothScreenTokens.mainTextColor
        )
        // The spacer takes all leftover height, which pushes the action column to the bottom of
        // the screen.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            content = content
        )
    }
}

@Composable
private fun FoundContent(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The continue button's enabled state and tap handler come from the screen, which gates both
    // on the back flag.
    ScreenContent(
        title = stringResource(R.string.homegrid_onboarding_scanDeviceId_title_hgFound),
        description = stringResource(R.string.homegrid_onboarding_scanDeviceId_description_hgFound),
        content = { ContinueButton(enabled = enabled, onClick = onClick) },
        modifier = modifier
    )
}

@Composable
private fun NotFoundContent(
    onEnterDeviceIdManually: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Offers a new scan and manual entry. The wrapping Column stacks the two buttons.
    ScreenContent(
        title = stringResource(R.string.homegrid_onboarding_scanDeviceId_title_failedToFindBluetooth),
        description = stringResource(R.string.homegrid_onboarding_scanDeviceId_description_failedToFindBluetooth),
        content = {
            Column {
                // This button's tap calls the screen's onClick, which is onNavigateToSelf when
                // wired by the screen.
                WattsPrimaryButtonWithProgressIndicator(
                    onClick = onClick,
                    buttonText = stringResource(R.string.homegridDevices_commonScreens_scanNow_title)
                )
                WattsTextButton(onClick = onEnterDeviceIdManually) {
                    Text(text = stringResource(R.string.homegridDevices_commonScreens_enterDeviceIdManually_btnLabel))
                }
            }},
        modifier = modifier
    )
}

@Composable
private fun SearchingContent(modifier: Modifier = Modifier) {
    // The searching view has no description and no actions, so only the headline shows while the
    // scan runs.
    ScreenContent(
        title = stringResource(R.string.homegrid_onboarding_scanDeviceId_title_searchingHgBleDevice),
        description = "",
        content = {},
        modifier = modifier
    )
}

/**
 * The previews render each step view on its own with no-op callbacks and no view model.
 */
@Preview
@Composable
private fun SearchingContentPreview() {
    WattsAppTheme {
        SearchingContent()
    }
}

@Preview
@Composable
private fun FoundContentPreview() {
    WattsAppTheme {
        FoundContent(enabled = true, onClick = {})
    }
}

@Preview
@Composable
private fun NotFoundContentPreview() {
    WattsAppTheme {
        NotFoundContent(onEnterDeviceIdManually = {}, onClick = {})
    }
}
