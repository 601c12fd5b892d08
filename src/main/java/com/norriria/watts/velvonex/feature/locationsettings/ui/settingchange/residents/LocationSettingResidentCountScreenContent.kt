/*
 * Renders the resident-count text field from the view model's state flows and sends each edit back
 * through onCountChanged. Keyboard focus is cleared while a save is loading. The Done key starts
 * the save only when saving is enabled, so the keyboard follows the same rules as the rest of the
 * screen.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

@Composable
fun LocationSettingResidentCountScreenContent(viewModel: LocationSettingResidentCountViewModel) {
    val residentCount by viewModel.residentCount.collectAsStateWithLifecycle()
    val residentCountError by viewModel.residentCountError.collectAsStateWithLifecycle()
    val saveActionEnabled by viewModel.saveActionEnabled.collectAsStateWithLifecycle()
    // saveAction needs an initial value here, so null stands for no emission yet and never counts
    // as loading.
    val saveAction by viewModel.saveAction.collectAsStateWithLifecycle(null)

    val focusManager = LocalFocusManager.current

    // Drop the keyboard focus once saving starts
    LaunchedEffect(saveAction) {
        // The effect restarts on each new saveAction value, but only the Loading state clears
        // focus.
        if (saveAction is Result.Loading) {
            focusManager.clearFocus()
        }
    }

    // Loading and error results both show an empty field, since only a successful value is read.
    VelvoNexTextField(
        value = (residentCount as? Result.Success<String>)?.value.orEmpty(),
        onValueChange = viewModel::onCountChanged,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("settings_location_residents_textField_input"),
        enabled = residentCount !is Result.Loading,
        isError = residentCountError != null,
        label = residentCountError?.let { error -> { Text(locationSettingErrorMessage(error)) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (saveActionEnabled) {
                    // Guarding on saveActionEnabled stops Done from saving unchanged or invalid
                    // input, for example "03" when 3 is stored.
                    viewModel.saveAction.invoke()
                }
            }
        ),
    )
}
