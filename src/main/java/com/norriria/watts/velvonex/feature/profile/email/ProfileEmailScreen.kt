/*
 * Renders the profile email edit screen: a stateful entry point reads the email and UI state from
 * the view model and hands plain values and callbacks to a stateless overload, which builds the
 * top bar, the text field, an inline validation message and the save button. Two local flags
 * decide when the validation error shows: one is set by a save attempt and one by leaving the
 * field, and each email change clears both. A save error opens a dialog, and a successful save
 * navigates back.
 */
package com.norriria.watts.velvonex.feature.profile.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarNavigationItem
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage

@Composable
fun ProfileEmailScreen(
    viewModel: ProfileEmailViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flows are collected only while the lifecycle is at least started, and a null email is
    // shown as an empty field.
    val email by viewModel.email.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Handle the save result
    LaunchedEffect(uiState.saveActionResult) {
        // Keyed on the result, so the back navigation runs once per new Success value rather than
        // on every recomposition.
        if (uiState.saveActionResult is Result.Success) {
            onBackClick()
        }
    }

    // The save action object itself is passed as the save callback, and its reset is what
    // dismissing the error dialog calls.
    ProfileEmailScreen(
        email = email.orEmpty(),
        state = uiState,
        onEmailChange = viewModel::onEmailChange,
        onSaveClick = viewModel.saveAction,
        onErrorDismiss = viewModel.saveAction::reset,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        modifier = modifier
    )
}

@Composable
private fun ProfileEmailScreen(
    email: String,
    state: ProfileEmailUiState,
    onEmailChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Not keyed on the email, so it survives recomposition; the effect below is what clears it on
    // each edit.
    var isEmailErrorVisible by remember { mutableStateOf(false) }

    // Editing the email hides the previous validation error
    LaunchedEffect(email) {
        isEmailErrorVisible = false
    }

    // The dialog is composed for as long as the save result stays an Error, so it stays on screen
    // until that result changes.
    val saveError = state.saveActionResult as? Result.Error
    if (saveError != null) {
        VelvoNexErrorDialog(profileErrorMessage(saveError), onErrorDismiss)
    }

    // Saving clears focus and turns on the email error, as leaving the field does, so validation
    // errors appear after a save attempt or once the field is left and hide again on the next edit.
    VelvoNexScaffold(
        topBar = {
            ProfileEmailTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
        }
    ) { paddingValues ->
        ProfileEmailContent(
            email = email,
            state = state,
            onEmailChange = onEmailChange,
            isEmailErrorVisible = isEmailErrorVisible,
            onSaveClick = {
                focusManager.clearFocus()
                isEmailErrorVisible = true
                onSaveClick()
            },
            modifier = modifier.padding(paddingValues)
        )
    }
}

@Composable
private fun ProfileEmailTopBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    VelvoNexTopBar(
        title = stringResource(R.string.velvonex_profile_email_title),
        navigateUp = onBackClick,
        navigationItem = VelvoNexTopAppBarNavigationItem.Close(onClose = onCloseClick)
    )
}

@Composable
private fun ProfileEmailContent(
    email: String,
    state: ProfileEmailUiState,
    onEmailChange: (String) -> Unit,
    isEmailErrorVisible: Boolean,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Leaving the field shows why an address can't be saved; the next edit hides it again
    var isFieldLeft by remember(email) { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        VelvoNexTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused) isFieldLeft = true },
            enabled = state.isTextFieldEnabled && !state.isTextFieldLoading,
            label = stringResource(R.string.settings_profile_email_textField_placeholder),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (state.isSaveEnabled) onSaveClick() else focusManager.clearFocus() })
        )
        // For example, after a save attempt isEmailErrorVisible is true, so a non-null emailError
        // shows; typing one character resets both flags and hides it again.
        if ((isEmailErrorVisible || isFieldLeft) && state.emailError != null) {
            Text(text = profileErrorMessage(state.emailError))
        }
        Spacer(modifier = Modifier.weight(1f))
        VelvoNexButton(
            onClick = onSaveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            enabled = state.isSaveEnabled,
            loading = state.saveActionResult is Result.Loading,
        ) {
            Text(text = stringResource(R.string.global_button_save))
        }
    }
}
