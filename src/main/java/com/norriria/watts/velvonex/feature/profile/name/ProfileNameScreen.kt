/*
 * Renders a form for editing a first and last name and wires it to the view model.
 * ProfileNameScreen collects the view model's flows and reacts to the save result.
 * ProfileNameContent is stateless and works only from plain values and callbacks. A Success result
 * navigates back, and an Error result shows a dialog whose dismissal calls the save action's
 * reset. Null names reach the fields as empty strings.
 */
package com.norriria.watts.velvonex.feature.profile.name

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.VelvoNexStrings
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarNavigationItem
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage

@Composable
internal fun ProfileNameScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: ProfileNameViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so field
    // values and UI state update only while the screen is visible.
    val firstName by viewModel.firstName.collectAsStateWithLifecycle()
    val lastName by viewModel.lastName.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Navigate back once saving succeeded
    LaunchedEffect(uiState.saveActionResult) {
        // Because the effect is keyed on the result value, recompositions that leave an unchanged
        // Success in place do not call onBackClick again; it runs once per change of the result.
        if (uiState.saveActionResult is Result.Success) {
            onBackClick()
        }
    }

    // saveAction itself is passed as the no-argument save callback, and its reset clears the
    // result after an error. Names are converted with orEmpty because the text fields need
    // non-null strings.
    ProfileNameContent(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        uiState = uiState,
        onFirstNameChange = viewModel::onFirstNameChange,
        onLastNameChange = viewModel::onLastNameChange,
        onSave = viewModel.saveAction,
        onReset = viewModel.saveAction::reset,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        modifier = modifier
    )
}

@Composable
internal fun ProfileNameContent(
    firstName: String,
    lastName: String,
    uiState: ProfileNameUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition so the keyboard action lambdas below can move or clear focus.
    val focusManager = LocalFocusManager.current

    // Show error dialog when save fails
    val saveError = uiState.saveActionResult as? Result.Error
    // The dialog is drawn alongside the scaffold and stays up for as long as the result remains an
    // Error. It closes only through onReset.
    if (saveError != null) {
        VelvoNexErrorDialog(
            errorMessage = profileErrorMessage(saveError),
            onDismissClicked = onReset
        )
    }

    // The caller's modifier goes on the inner Column rather than the scaffold. Scaffold insets
    // apply first, then a 16 dp side margin; with the fields' own 4 dp padding, the text sits 20
    // dp from each edge.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                title = VelvoNexStrings.Profile.NAME_HEADER,
                navigateUp = onBackClick,
                navigationItem = VelvoNexTopAppBarNavigationItem.Close(onClose = onCloseClick)
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // The vertical gaps are 8 dp above the first field, 16 dp between the fields, and 24
            // dp after the last one.
            Spacer(modifier = Modifier.height(8.dp))

            // Enabled as the UI state says. Next moves focus down to the last-name field.
            VelvoNexTextField(
                value = firstName,
                onValueChange = onFirstNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                label = { Text(VelvoNexStrings.Profile.FIRST_NAME_LABEL) },
                enabled = uiState.areTextFieldsEnabled,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The keyboard Done action is the only save trigger on this screen. Focus is cleared
            // first, and then the save runs with the current field values when saving is enabled
            // (both names filled in).
            VelvoNexTextField(
                value = lastName,
                onValueChange = onLastNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                label = { Text(VelvoNexStrings.Profile.LAST_NAME_LABEL) },
                enabled = uiState.areTextFieldsEnabled,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        if (uiState.isSaveEnabled) onSave()
                    }
                )
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
