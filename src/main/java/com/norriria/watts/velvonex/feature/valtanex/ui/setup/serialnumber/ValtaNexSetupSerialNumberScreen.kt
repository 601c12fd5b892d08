/*
 * Runs the serial-number step of a setup flow, where the user either scans the number with the
 * camera or types it in. The stateful entry point collects the mode, the enabled flag, the parsed
 * result and the raw text from its own view model, and it forwards confirmed values to the shared
 * setup view model. The stateless content function turns those values into animated layers: a
 * camera preview at the bottom, a scaffold over it, and a body and action button for each mode. In
 * camera mode a permission step comes first, and the preview appears only after that step has
 * finished.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.appbar.defaultVelvoNexTopAppBarColors
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.dialog.VelvoNexBlockedPermissionsErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupCameraPermissionBlockedException
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage
import kotlinx.coroutines.launch

/**
 * Both buttons in MainActionButton use this modifier, so they keep the same width and padding
 * while they crossfade. It is a public top-level value, so it can also be reached from elsewhere
 * in the package.
 */
val contentModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 26.dp, vertical = 23.dp)

/**
 * Connects the two view models to ValtaNexSetupSerialNumberContent. Each flow is collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below started.
 */
@Composable
fun ValtaNexSetupSerialNumberScreen(
    sharedViewModel: ValtaNexSetupViewModel,
    viewModel: ValtaNexSetupSerialNumberViewModel,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val screenMode by viewModel.screenMode.collectAsStateWithLifecycle()
    val saveSerialNumberEnabled by viewModel.isSaveSerialNumberEnabled.collectAsStateWithLifecycle()
    val serialNumberResult by viewModel.serialNumber.collectAsStateWithLifecycle()
    val serialNumberString by viewModel.serialNumberString.collectAsStateWithLifecycle()

    // Re-runs on every change of mode or parsed result, so a valid camera scan moves on without a
    // button press. Manual entry waits for the button.
    LaunchedEffect(screenMode, serialNumberResult) {
        // The delegated state is copied into a local so that the `is Result.Success` check can
        // smart-cast it; a delegated property cannot be smart-cast.
        val result = serialNumberResult
        if (screenMode == ScreenMode.CameraScan && result is Result.Success) {
            sharedViewModel.onConfirmSerialNumber(result.value)
        }
    }

    // The key is constant, so the effect is set up once when the screen enters composition. The
    // reset runs only when the screen leaves composition, not on recomposition.
    DisposableEffect(true) {
        onDispose {
            viewModel.resetSerialNumber()
        }
    }

    val selectedMeterLocation by sharedViewModel.selectedLocation.collectAsStateWithLifecycle()
    val meterType by sharedViewModel.meterType.collectAsStateWithLifecycle()

    // onConfirmSelection only forwards a Success result. An Error or a null result is silently
    // ignored, even when the button is enabled. The subtitle gets a null location name when no
    // location is selected.
    ValtaNexSetupSerialNumberContent(
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        screenMode = screenMode,
        saveSerialNumberEnabled = saveSerialNumberEnabled,
        onConfirmSelection = {
            (serialNumberResult as? Result.Success)?.let { sharedViewModel.onConfirmSerialNumber(it.value) }
        },
        onChangeScreenMode = viewModel::onChangeScreenMode,
        onManualSerialInput = viewModel::onManualSerialInput,
        onCameraSerialInput = viewModel::onCameraSerialInput,
        serialNumberString = serialNumberString,
        serialNumberResult = serialNumberResult,
        subtitle = valtaNexSetupTopBarSubtitle(
            selectedMeterLocation?.location?.name,
            meterType
        )
    )
}

/**
 * Holds no business state of its own. It takes values and callbacks, so it can be composed with
 * fixed inputs.
 */
@Composable
internal fun ValtaNexSetupSerialNumberContent(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    screenMode: ScreenMode,
    saveSerialNumberEnabled: Boolean,
    onConfirmSelection: () -> Unit,
    onChangeScreenMode: (ScreenMode) -> Unit,
    onManualSerialInput: (String) -> Unit,
    onCameraSerialInput: (String) -> Unit,
    serialNumberString: String,
    serialNumberResult: Result<SerialNumber>?,
    subtitle: String
) {
    val animationDuration = VelvoNexTheme.animationDuration.fadeInOutShort
    val snackbarHostState = remember { SnackbarHostState() }
    // Records whether the permission step has finished. It is set to true by
    // onPermissionRequestFinished and is never set back in this file. Because it is saveable, a
    // configuration change does not bring the permission prompt back.
    val showCameraView = rememberSaveable { mutableStateOf(false) }
    // Camera view is only visible while scanning and once it has been enabled
    val cameraViewVisible = rememberSaveable(showCameraView.value, screenMode) {
        showCameraView.value && screenMode == ScreenMode.CameraScan
    }

    // A single transition drives alpha, background and title colour, so all three move together
    // over the same theme duration. For example, entering the camera view moves alpha from 0 to 1
    // while the background fades to transparent.
    val showCameraViewTransition = updateTransition(
        targetState = cameraViewVisible,
        label = "Show camera view Transition"
    )
    val cameraViewAlpha by showCameraViewTransition.animateFloat(
        label = "Camera view alpha animation",
        transitionSpec = { tween(durationMillis = animationDuration) },
    ) { showCameraView ->
        if (showCameraView) 1f else 0f
    }
    // The scaffold is drawn above CameraView, so its container must become fully transparent for
    // the preview behind it to show. Otherwise the opaque surface would hide the camera.
    val backgroundColor by showCameraViewTransition.animateColor(
        label = "Background color animation",
        transitionSpec = { tween(durationMillis = animationDuration) }
    ) { showCameraView ->
        if (showCameraView) VelvoNexTheme.colors.surfacePrimary.copy(alpha = 0f)
        else VelvoNexTheme.colors.surfacePrimary
    }
    val titleTextColor by showCameraViewTransition.animateColor(
        label = "Title text color animation",
        transitionSpec = { tween(durationMillis = animationDuration) }
    ) { showCameraView ->
        if (showCameraView) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary
    }

    // In manual mode, back returns to camera scanning instead of leaving the screen. In camera
    // mode the handler is disabled, so back falls through to the outer handlers.
    BackHandler(enabled = screenMode == ScreenMode.ManualInput) {
        onChangeScreenMode(ScreenMode.CameraScan)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Composed first in the Box, so it is drawn under the scaffold. The condition is read
        // directly, so the preview joins composition at once and fades in through cameraViewAlpha.
        // Null scan results are dropped, and only non-null strings reach onCameraSerialInput.
        if (showCameraView.value && screenMode == ScreenMode.CameraScan) {
            CameraView(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = cameraViewAlpha },
                onScanResult = { it?.let(onCameraSerialInput) }
            )
        }

        // The top bar crossfades between the transparent variant and the normal bar. Inside the
        // normal bar, the title colour is also animated by the shared transition.
        VelvoNexScaffold(
            topBar = {
                Crossfade(
                    targetState = cameraViewVisible,
                    animationSpec = tween(animationDuration),
                    label = "Top bar crossfade"
                ) { transparent ->
                    if (transparent) {
                        TransparentNavigationTopAppBar(
                            onBackClick,
                            onCloseClick,
                            subtitle
                        )
                    } else {
                        NavigationTopAppBar(
                            title = stringResource(id = R.string.title_serial_number),
                            onNavigationClick = onBackClick,
                            onActionsClick = onCloseClick,
                            textColor = titleTextColor,
                            subtitle = subtitle
                        )
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = backgroundColor,
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) lets the mode content take all the height left over, which keeps
                // MainActionButton at the bottom. The fade-in uses the theme duration, while the
                // fade-out uses the default spec.
                AnimatedContent(
                    targetState = screenMode,
                    modifier = Modifier.weight(1f),
                    transitionSpec = { fadeIn(animationSpec = tween(animationDuration)) togetherWith fadeOut() },
                    label = "Screen Content transition"
                ) { mode ->
                    when (mode) {
                        ScreenMode.CameraScan -> {
                            // requestPermission stays true until the permission step finishes, so
                            // camera mode first shows the allow-camera button. Once
                            // onPermissionRequestFinished sets the flag, the button fades out and
                            // CameraView is composed behind the transparent content.
                            CameraScanContent(
                                requestPermission = !showCameraView.value,
                                durationMillis = animationDuration,
                                onPermissionRequestFinished = { showCameraView.value = true },
                                snackbarHostState = snackbarHostState,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        ScreenMode.ManualInput -> {
                            // Because it sits inside AnimatedContent, this content is disposed
                            // when the mode switches back to camera scan. Its remembered error
                            // flag is therefore lost.
                            ManualInputContent(
                                serialNumberString,
                                serialNumberResult,
                                onManualSerialInput,
                                onConfirmSelection,
                                saveSerialNumberEnabled,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
                // Lives outside AnimatedContent, so it crossfades on its own while the body above
                // changes.
                MainActionButton(
                    screenMode,
                    onConfirmSelection,
                    saveSerialNumberEnabled,
                    { onChangeScreenMode(ScreenMode.ManualInput) },
                    animationDuration
                )
            }
        }
    }
}

/**
 * Shows an allow-camera button inside WithRequiredCameraPermissions. A click sets
 * requestPermission and then calls the supplied onGrantPermissions. The second lambda opens the
 * blocked-permission dialog. The third lambda closes that dialog and then reports that the step
 * has finished.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun PermissionRequestContent(
    onContinueClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Held with plain remember, so both flags reset to false after a configuration change or when
    // this content leaves composition.
    val requestPermission = remember { mutableStateOf(false) }
    val permissionBlockedDialogShown = remember { mutableStateOf(false) }
    // The activity result is ignored. The launcher is only handed to the dialog so that it can
    // open the app settings.
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { /* do nothing */ }

    if (permissionBlockedDialogShown.value) {
        // Resolved during composition because stringResource is composable and cannot be called
        // inside the coroutine launched below.
        val failedToOpenSettingsText = stringResource(id = R.string.message_fail_to_open_settings)
        VelvoNexBlockedPermissionsErrorDialog(
            errorMessage = valtaNexSetupErrorMessage(ValtaNexSetupCameraPermissionBlockedException()),
            onDismissRequest = { permissionBlockedDialogShown.value = false },
            launcher = settingsLauncher,
            onLaunchAppSettingsFailed = {
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed. It therefore runs in
                    // a scope tied to this composable, and that scope is cancelled if the
                    // composable leaves composition.
                    snackbarHostState.showSnackbar(
                        failedToOpenSettingsText
                    )
                }
            }
        )
    }

    WithRequiredCameraPermissions(
        requestPermission.value,
        { permissionBlockedDialogShown.value = true },
        {
            // Closes the dialog before continuing, so it does not stay open once the parent swaps
            // this content out.
            permissionBlockedDialogShown.value = false
            onContinueClick()
        }
    ) { onGrantPermissions ->
        Button(
            modifier = modifier,
            onClick = {
                requestPermission.value = true
                onGrantPermissions()
            }
        ) {
            Text(text = stringResource(id = R.string.action_allow_camera))
        }
    }
}

@Composable
internal fun TransparentNavigationTopAppBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    subtitle: String
) {
    NavigationTopAppBar(
        title = stringResource(id = R.string.title_serial_number),
        onNavigationClick = onBackClick,
        onActionsClick = onCloseClick,
        textColor = VelvoNexTheme.colors.textInvert,
        colors = defaultVelvoNexTopAppBarColors(Color.Transparent),
        subtitle = subtitle
    )
}

/**
 * When requestPermission is false, the AnimatedContent body emits nothing and the area stays
 * empty, which lets the camera preview behind it show through. The fade-out uses the given
 * duration, while the fade-in uses the default spec.
 */
@Composable
private fun CameraScanContent(
    requestPermission: Boolean,
    durationMillis: Int,
    onPermissionRequestFinished: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = requestPermission,
        transitionSpec = { fadeIn() togetherWith fadeOut(animationSpec = tween(durationMillis)) },
        label = "Request permission cross fade",
        modifier = modifier
    ) { requestPermission ->
        if (requestPermission) {
            PermissionRequestContent(
                onPermissionRequestFinished,
                snackbarHostState
            )
        }
    }
}

@Composable
private fun ManualInputContent(
    serialNumberString: String,
    serialNumberResult: Result<SerialNumber>?,
    onManualSerialInput: (String) -> Unit,
    onConfirmSelection: () -> Unit,
    saveSerialNumberEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stays false until the field first gains focus, so an error for the current result is not
        // shown before the user has touched the field. Once set, it stays true until this content
        // is disposed.
        val showError = remember {
            mutableStateOf(false)
        }

        Spacer(Modifier.height(100.dp))

        // A message appears only when the flag is set and the result is Error. A Success or a null
        // result gives no message.
        val errorMessage = if (showError.value) {
            (serialNumberResult as? Result.Error)?.let {
                valtaNexSetupErrorMessage(it.exception)
            }
        } else {
            null
        }

        // Every keystroke passes the raw text to onManualSerialInput, and the view model owns
        // parsing and validation. NumberPassword requests a numeric keypad with autocorrect off.
        // Done confirms and clears focus only when saving is enabled; otherwise Done does nothing.
        VelvoNexTextField(
            value = serialNumberString,
            onValueChange = onManualSerialInput,
            modifier = Modifier
                .width(230.dp)
                .onFocusChanged {
                    if (it.hasFocus) {
                        showError.value = true
                    }
                },
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (saveSerialNumberEnabled) {
                        onConfirmSelection()
                        focusManager.clearFocus()
                    }
                }
            ),
            textAlign = TextAlign.Center
        )
        errorMessage?.let {
            Text(
                text = it,
                color = VelvoNexTheme.colors.textError,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun MainActionButton(
    screenMode: ScreenMode,
    onClick: () -> Unit,
    saveSerialNumberEnabled: Boolean,
    onManualInputClick: () -> Unit,
    transitionDuration: Int
) {
    // The crossfade has zero delay, so the button swaps over the same duration as the body. In
    // camera mode the button switches to manual entry. In manual mode it confirms, but it is
    // disabled while saveSerialNumberEnabled is false.
    Crossfade(
        targetState = screenMode,
        animationSpec = tween(transitionDuration, 0),
        label = "Main Action Button Crossfade",
    ) { mode ->
        when (mode) {
            ScreenMode.CameraScan -> {
                Button(
                    modifier = contentModifier,
                    onClick = {
                        onManualInputClick()
                    }
                ) {
                    Text(text = stringResource(id = R.string.action_enter_manually))
                }
            }
            ScreenMode.ManualInput -> {
                Button(
                    modifier = contentModifier,
                    onClick = {
                        onClick()
                    },
                    enabled = saveSerialNumberEnabled
                ) {
                    Text(text = stringResource(id = R.string.action_next))
                }
            }
        }
    }
}
