/*
 * Renders the screen for editing an automatic device's name and connects it to
 * EditAutomaticMeterNameViewModel. EditAutomaticDeviceNameScreen collects the view model's uiState
 * and meterName flows and passes plain values and callbacks to EditAutomaticDeviceNameContent,
 * which holds no view model reference. Typed text goes back through onMeterNameChange. The Save
 * button invokes saveAction, and its outcome comes back as uiState.saveActionResult: an Error
 * shows a dialog, and a Success navigates back through onBackClick. The save action is reset when
 * the error dialog is dismissed and when the screen leaves composition.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog

@Composable
fun EditAutomaticDeviceNameScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: EditAutomaticMeterNameViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates made in the background show up when the screen returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val meterName by viewModel.meterName.collectAsStateWithLifecycle()

    // Keyed on the result, so this effect runs again only when saveActionResult changes to a
    // different value.
    LaunchedEffect(state.saveActionResult) {
        // Leave the screen once the new name has been saved
        if (state.saveActionResult is Result.Success) {
            onBackClick()
        }
    }

    // The key is a constant, so the effect is set up once and onDispose runs only when this screen
    // leaves composition.
    DisposableEffect(true) {
        onDispose {
            // Clears any save result left behind when the screen is torn down.
            viewModel.saveAction.reset()
        }
    }

    // A null meterName shows as an empty field. saveAction is passed directly as the save
    // callback, so it must be callable with no arguments.
    EditAutomaticDeviceNameContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        state = state,
        meterName = meterName.orEmpty(),
        onMeterNameChange = viewModel::onMeterNameChange,
        onErrorDismiss = viewModel.saveAction::reset,
        onSaveClick = viewModel.saveAction
    )
}

/**
 * Takes only values and callbacks, so it can be driven by any state without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAutomaticDeviceNameContent(
   onBackClick: () -> Unit,
   onCloseClick: () -> Unit,
   state: EditAutomaticMeterNameUiState,
   meterName: String,
   onMeterNameChange: (String) -> Unit,
   onErrorDismiss: () -> Unit,
   onSaveClick: () -> Unit,
) {
    // Keeps the field's focus control, used below to drop focus on Done and before saving.
    val focusManager = LocalFocusManager.current

    (state.saveActionResult as? Result.Error)?.let {
        // The dialog stays for as long as saveActionResult is an Error; dismissing it calls
        // onErrorDismiss.
        VelvoNexErrorDialog(
            message = generalErrorMessageMapper(it.exception),
            onDismiss = onErrorDismiss
        )
    }

    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_editDeviceName_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onCloseClick) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // While the device is loading the field is disabled and shows a spinner.
            OutlinedTextField(
                value = meterName,
                onValueChange = onMeterNameChange,
                enabled = state.isTextFieldEnabled,
                label = { Text(stringResource(R.string.settings_editDeviceName_textfield_placeHolder)) },
                singleLine = true,
                trailingIcon = if (state.isTextFieldLoading) {
                    { CircularProgressIndicator() }
                } else {
                    null
                },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // Focus is cleared before onSaveClick, so the field is no longer being edited when the
            // save starts.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onSaveClick()
                },
                enabled = state.isSaveEnabled
            ) {
                Text(stringResource(R.string.settings_editDeviceName_button_save))
            }
        }
    }
}
