/*
 * Lets the user type a device serial number by hand and start binding the device.
 * DraleRoManualScreen collects the view model's flows, sends each binding result to one of three
 * navigation callbacks, and passes plain values and lambdas to HomegridSerialNoManualCoreScreen.
 * The core screen draws the text field, a bind button and an error dialog. The dialog is shown for
 * as long as an error is present, and closing it calls back into the view model to clear that
 * error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult

@Composable
fun DraleRoManualScreen(
    viewModel: DraleRoManualViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBoundAuthenticated: (SerialNumber) -> Unit,
    onBoundNotAuthenticated: (SerialNumber) -> Unit,
    onConnectionFailure: (SerialNumber) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initial value of null means no navigation runs until the view model emits a binding
    // result.
    val successEvent by viewModel.successEvent.collectAsStateWithLifecycle(initialValue = null)

    // The system back gesture goes to the same callback as the toolbar arrow, so both routes leave
    // the screen the same way.
    BackHandler { onBackClick() }

    // Navigates on to the next step once the device has been bound
    LaunchedEffect(successEvent) {
        // The else branch handles the null starting state and any result not matched above;
        // neither navigates.
        when (val result = successEvent) {
            is BindingResult.BoundAuthenticated -> onBoundAuthenticated(result.serialNo)
            is BindingResult.BoundNotAuthenticated -> onBoundNotAuthenticated(result.serialNo)
            is BindingResult.ConnectionFailure -> onConnectionFailure(result.serialNo)
            else -> Unit
        }
        // Handled once: coming back to this screen must not lead on again
        if (successEvent != null) viewModel.successEvent.reset()
    }

    // The loading and enabled flags are read without an initial value, so they are StateFlows that
    // already hold a current value.
    val error by viewModel.error.collectAsStateWithLifecycle(initialValue = null)
    val isMainActionLoading by viewModel.isMainActionLoading.collectAsStateWithLifecycle()
    val isMainActionEnabled by viewModel.isMainActionEnabled.collectAsStateWithLifecycle()

    // The core screen receives only values, the input state, the action and lambdas. A bound
    // reference to the error's clear is its only link back to the view model's error.
    HomegridSerialNoManualCoreScreen(
        inputSerialNumber = viewModel.inputSerialNumber,
        actionBindDevice = viewModel.actionBindDevice,
        isMainActionLoading = isMainActionLoading,
        isMainActionEnabled = isMainActionEnabled,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onErrorDismiss = viewModel.error::clear,
        error = error,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomegridSerialNoManualCoreScreen(
    inputSerialNumber: StringInputState,
    actionBindDevice: Action<SerialNumber>,
    isMainActionLoading: Boolean,
    isMainActionEnabled: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val inputError by inputSerialNumber.error.collectAsStateWithLifecycle(initialValue = null)
    if (inputError != null) {
        // Vibrate when the entered serial number is rejected
        val hapticFeedback = LocalHapticFeedback.current
        // Because the key is a constant, the effect runs once each time inputError goes from null
        // to non-null and this block enters composition. A second, different error that arrives
        // while one is still showing does not vibrate again.
        LaunchedEffect(null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // The pinned behavior keeps the bar in place. Wiring its connection into the Scaffold lets the
    // bar react when content scrolls beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    VelvoNexTheme {
        Scaffold(
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = onCloseClick) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .padding(16.dp),
            ) {
                // The empty-string initial value shows a blank field until the input state emits
                // its first raw value.
                val value by inputSerialNumber.rawValue.collectAsStateWithLifecycle(initialValue = "")
                // The input state itself is passed as onValueChange, so it is a (String) -> Unit
                // and receives every keystroke directly.
                OutlinedTextField(
                    value = value,
                    onValueChange = inputSerialNumber,
                    isError = inputError != null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    ),
                )
                // The keyboard is closed and focus cleared before the action runs, so the field is
                // not left active while binding proceeds.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        actionBindDevice()
                    },
                    enabled = isMainActionEnabled && !isMainActionLoading,
                ) {
                    // While loading, the spinner takes the place of the check icon inside the
                    // disabled button.
                    if (isMainActionLoading) {
                        CircularProgressIndicator()
                    } else {
                        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                    }
                }
            }
            // Tapping outside the dialog and pressing OK both call onErrorDismiss. If the error
            // has no message, the dialog body is left empty.
            if (error != null) {
                AlertDialog(
                    onDismissRequest = onErrorDismiss,
                    confirmButton = {
                        TextButton(onClick = onErrorDismiss) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    text = { Text(text = error.message.orEmpty()) },
                )
            }
        }
    }
}
