/*
 * Shows a labelled decimal-entry field for a notification trigger threshold. The label names the
 * unit, and each edit goes back to the caller as raw text. The field holds its own text state, and
 * the caller only supplies the first value and receives the changes.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun InputNotificationTriggerNumericValue(
    numericValue: String,
    unit: String,
    onChangeNumericValue: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false
) {
    // May be null, in which case pressing Done leaves the keyboard open.
    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Keyed on nothing, so numericValue seeds the field only on first composition; later changes
    // to that argument do not replace what the field shows.
    val textFieldValue = remember {
        mutableStateOf(numericValue)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The unit is passed as the format argument of the label string resource.
        val inputLabelText = stringResource(R.string.notification_trigger_details_trigger_value_value_label, unit)

        Text(
            modifier = Modifier.padding(bottom = VelvoNexTheme.spacing.xs),
            text = inputLabelText,
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary),
        )

        // Each edit updates the local text before reporting it, so the field shows the keystroke
        // even if the caller ignores it; the string is passed on unparsed, so checking it is left
        // to the caller.
        VelvoNexTextField(
            value = textFieldValue.value,
            onValueChange = {
                textFieldValue.value = it
                onChangeNumericValue(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .testTag("notifications_triggerSettings_input_manualValueEntryThreshold"),
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { controller?.hide() })
        )
    }
}
