package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin

import androidx.activity.compose.BackHandler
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
import app.homegrid.CollectPinScreenContent
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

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

    // `error` and `successEvent` need an explicit initial value of null, so nothing is shown or
    // fired before their first emission.
    val errorState = error.collectAsStateWithLifecycle(initialValue = null)

    val successEffectState = successEvent.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the event value, so success navigation runs once for each new non-null value. It is
    // skipped for the initial null, and it does not re-run if the same value is emitted again.
    LaunchedEffect(successEffectState.value) {
        if (successEffectState.value != null) {
            onCollectPinSuccess()
        }
    }

    // Back presses go to `onBackClick` instead of the default pop, so system back matches the
    // toolbar back button.
    BackHandler(onBack = onBackClick)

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

    val inputPinError by inputPin.error.collectAsStateWithLifecycle(initialValue = null)

    // The effect only enters composition while a PIN error is present, and its constant key makes
    // it run once each time that happens. A different error arriving without a null in between
    // does not vibrate again.
    if (inputPinError != null) {
        val hapticFeedback = LocalHapticFeedback.current
        LaunchedEffect(key1 = null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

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
