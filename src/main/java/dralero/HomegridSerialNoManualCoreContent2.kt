/*
 * Renders the manual serial-number entry form inside the padding a scaffold supplies: an error
 * dialog when an error exists, a text field, and a Next button pinned below it. Constructor fields
 * carry all screen state, while invoke only receives the PaddingValues, which are applied to the
 * inner column alone. The keyboard Done key and the button both route onNext through wrapper
 * objects built from the same keyboard controller and focus manager, with integer arguments 1 and
 * 2 respectively. Only the button reacts to enabled and loading.
 */
package dralero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.addmeter.ui.ComposableLambda2
import app.homegrid.KeyboardDismissAction
import app.onboarding.TelriTraActionReference

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

import locationui.ListContentLambda
import textinput.TextInputLambda

class HomegridSerialNoManualCoreContent2(
    val error: Throwable?,
    val modifier: Modifier,
    val state: TelriTraActionReference,
    val enabled: Boolean,
    val loading: Boolean,
    val inputState: StringInputState,
    val onNext: Action<*>,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(
        values: PaddingValues
    ) {
        // The dialog is composed in addition to the form, not instead of it, so the form stays
        // underneath while an error is shown.
        if (error != null) {
            VelvoNexErrorDialog(
                errorMessage = homegridErrorMessage(error),
                state = state
            )
        }
        // Plain text keyboard with no auto-capitalization, whose action key is Done, the key
        // keyboardActions handles.
        val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
        // Pressing Done runs ListContentLambda built from onNext, the keyboard controller, the
        // focus manager and the value 1.
        val keyboardActions = KeyboardActions(
            onDone = ListContentLambda(
                onNext,
                keyboardController,
                1,
                focusManager
            )
        )
        // The caller's modifier comes first, so its settings are applied before the fill,
        // background and the xl horizontal and l bottom padding.
        Column(
            modifier = modifier.fillMaxSize()
                .background(VelvoNexTheme.colors.surfacePrimary)
                .padding(horizontal = VelvoNexTheme.spacing.xl)
                .padding(bottom = VelvoNexTheme.spacing.l)
        ) {
            // Weight 1f gives this column all height left over after the trailing spacer and
            // button, which keeps the button at the bottom regardless of field height.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(
                        weight = 1f
                    )
                    .padding(values)
            ) {
                Spacer(modifier = Modifier.height(height = 20.dp))
                // The test tag lets UI tests find the device id field; the field is clipped to
                // 32dp rounded corners.
                VelvoNexTextWithErrorField(
                    stringInputState = inputState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(size = 32.dp))
                        .testTag(tag = "homegrid_onboarding_binding_enterDeviceId_deviceId"),
                    TextInputLambda(26),
                    textStyle = VelvoNexTheme.typography.body,
                    ComposableLambda2(),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions
                )
                Spacer(modifier = Modifier.size(size = 20.dp))
            }
            // Fixed 20dp gap between the weighted form area and the button.
            Spacer(modifier = Modifier.size(size = 20.dp))
            // Button labelled with core_next; it is disabled when enabled is false and shows a
            // progress indicator while loading is true.
            VelvoNexButton(
                text = stringResource(id = R.string.core_next),
                onClick = KeyboardDismissAction(
                    onNext = onNext,
                    keyboardController = keyboardController,
                    focusManager = focusManager,
                    2
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .testTag(tag = "homegrid_onboarding_binding_enterDeviceId_button_next"),
                enabled = enabled,
                showProgress = loading
            )
        }
    }
}
