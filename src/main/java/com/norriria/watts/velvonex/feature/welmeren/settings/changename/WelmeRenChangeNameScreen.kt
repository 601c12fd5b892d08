/*
 * Shows a screen for renaming a meter. WelmeRenChangeNameScreen collects the view model's name and
 * UI state and passes them, with the view model's callbacks, to WelmeRenChangeNameContent, which
 * holds no state of its own. The content draws a top bar with back and close buttons, a
 * single-line text field for the name, and a check button that starts the save. Once the save
 * result becomes Success the screen calls onBack, so a successful rename leaves the screen.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changename

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog

@Composable
fun WelmeRenChangeNameScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    viewModel: WelmeRenChangeNameViewModel
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, which
    // lets the view model's WhileSubscribed(5000) timeout begin counting.
    val meterName by viewModel.meterName.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the save result, the effect reruns only when that result changes. onBack is
    // therefore called once per new Success, not on every recomposition.
    LaunchedEffect(uiState.saveActionResult) {
        if (uiState.saveActionResult is Result.Success) {
            onBack()
        }
    }

    // onReset is bound to the same saveAction object that is invoked on save, so dismissing the
    // error dialog resets that action.
    WelmeRenChangeNameContent(
        onBack = onBack,
        onClose = onClose,
        meterName = meterName,
        uiState = uiState,
        onMeterNameChange = viewModel::onMeterNameChange,
        saveAction = viewModel.saveAction,
        onReset = viewModel.saveAction::reset
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelmeRenChangeNameContent(
    onBack: () -> Unit,
    onClose: () -> Unit,
    meterName: String?,
    uiState: WelmeRenChangeNameViewModel.ChangeMeterNameUiState,
    onMeterNameChange: (String) -> Unit,
    saveAction: () -> Unit,
    onReset: () -> Unit
) {
    // Focus is dropped both on the keyboard's Done action and before saving, so the field is no
    // longer focused when the save starts.
    val focusManager = LocalFocusManager.current

    // A failed save shows an error dialog; dismissing it resets the save action
    val saveError = uiState.saveActionResult as? Result.Error
    // The dialog is drawn alongside the scaffold rather than instead of it, so the form stays
    // behind the error.
    if (saveError != null) {
        VelvoNexErrorDialog(generalErrorMessageMapper(saveError.exception), onReset)
    }

    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // meterName is null while the stored name is still loading; orEmpty shows an empty
            // field, which uiState keeps disabled with a spinner until a name arrives.
            OutlinedTextField(
                value = meterName.orEmpty(),
                onValueChange = onMeterNameChange,
                enabled = uiState.isTextFieldEnabled,
                singleLine = true,
                trailingIcon = if (uiState.isTextFieldLoading) {
                    { CircularProgressIndicator() }
                } else {
                    null
                },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // uiState enables this button only for a non-blank name, so a cleared field cannot be
            // saved.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    saveAction()
                },
                enabled = uiState.isSaveEnabled
            ) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}
