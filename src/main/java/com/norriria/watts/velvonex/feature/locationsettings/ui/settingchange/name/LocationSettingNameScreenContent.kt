/*
 * Draws the name input for the location-name screen from the view model's flows, which are
 * collected only while the lifecycle is at least started. The field shows the loaded name or an
 * empty string, is disabled while the name is still loading, and replaces its label with an error
 * message when there is one. Edits go to onNameChanged, and the keyboard's Done key saves only
 * while saving is allowed.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
internal fun LocationSettingNameScreenContent(viewModel: LocationSettingNameViewModel) {
    val name = viewModel.name.collectAsStateWithLifecycle()
    val nameError = viewModel.nameError.collectAsStateWithLifecycle()
    val actionEnabled = viewModel.saveActionEnabled.collectAsStateWithLifecycle()
    // Null holds until the flow first emits, so the focus effect below does nothing before the
    // first save state arrives.
    val saveAction = viewModel.saveAction.collectAsStateWithLifecycle(initialValue = null)
    val focusManager = LocalFocusManager.current

    // Drop the keyboard focus once saving starts
    LaunchedEffect(saveAction.value) {
        if (saveAction.value is Result.Loading) {
            focusManager.clearFocus()
        }
    }

    VelvoNexTextField(
        value = (name.value as? Result.Success<String>)?.value ?: "",
        onValueChange = viewModel::onNameChanged,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("settings_location_name_textField_input"),
        enabled = name.value !is Result.Loading,
        isError = nameError.value != null,
        label = nameError.value?.let { { Text(locationSettingErrorMessage(it)) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { if (actionEnabled.value) viewModel.saveAction() }
        )
    )
}
