/*
 * Draws a single-line numeric text field for a location's area, backed by
 * LocationSettingAreaViewModel. It collects four view-model streams in a lifecycle-aware way: the
 * area value, its error, whether saving is allowed, and the save action's progress. Edits go back
 * through onAreaChanged. The keyboard's Done key calls saveAction only while saving is enabled,
 * and focus is cleared once the save reports Loading.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area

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
internal fun LocationSettingAreaScreenContent(
    viewModel: LocationSettingAreaViewModel
) {
    val areaState = viewModel.areaInSquareMeters.collectAsStateWithLifecycle()
    val areaErrorState = viewModel.areaError.collectAsStateWithLifecycle()
    val saveActionEnabledState = viewModel.saveActionEnabled.collectAsStateWithLifecycle()
    // Collected with a null initial value, so the effect below sees null and does nothing until
    // the first emission.
    val saveActionState = viewModel.saveAction.collectAsStateWithLifecycle(initialValue = null)

    val focusManager = LocalFocusManager.current

    // Drop the keyboard focus once saving starts
    LaunchedEffect(saveActionState.value) {
        if (saveActionState.value is Result.Loading) {
            focusManager.clearFocus()
        }
    }

    // Any state other than Success, such as Loading, shows an empty field. While Loading the field
    // is also disabled below.
    val areaValue = (areaState.value as? Result.Success<String>)?.value ?: ""
    val isAreaLoading = areaState.value is Result.Loading

    val areaError = areaErrorState.value
    val areaErrorMessage = areaError?.let { locationSettingErrorMessage(it) }

    val textFieldKeyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done
    )

    val textFieldKeyboardActions =
        KeyboardActions(onDone = {
            if (saveActionEnabledState.value) {
                viewModel.saveAction()
            }
        })

    VelvoNexTextField(
        value = areaValue,
        onValueChange = viewModel::onAreaChanged,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "settings_location_size_textField_input"),
        enabled = !isAreaLoading,
        isError = areaErrorMessage != null,
        label = areaErrorMessage?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = textFieldKeyboardOptions,
        keyboardActions = textFieldKeyboardActions,
    )
}
