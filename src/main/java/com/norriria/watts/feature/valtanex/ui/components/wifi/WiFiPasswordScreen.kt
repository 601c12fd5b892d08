/*
 * Renders a Wi‑Fi password form with a heading, a password field and a continue button. It is
 * stateless: the caller owns password and continueButtonEnabled, and receives each edit through
 * onPasswordChange. Confirmation can come from two paths, the button or the keyboard's Done
 * action. Both are gated by the same continueButtonEnabled flag, so the caller decides once when
 * the password is acceptable.
 */
package com.norriria.watts.feature.valtanex.ui.components.wifi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.PasswordInput
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme

@Preview
@Composable
@ExperimentalComposeUiApi
fun WiFiPasswordScreen(
    modifier: Modifier = Modifier,
    password: String = "",
    continueButtonEnabled: Boolean = false,
    onPasswordChange: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Read during composition. It can be null when no software keyboard controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    // SpaceBetween keeps the input group at the top and the button at the bottom only when the
    // caller's modifier gives the column more height than its content needs.
    Column(
        modifier = modifier
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.wifi_password_text),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
            )
            Spacer(Modifier.height(28.dp))
            PasswordInput(
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(
                        text = stringResource(id = R.string.wifi_password_text_form_label),
                        style = MaterialTheme.typography.caption
                    )
                },
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        if (continueButtonEnabled) onConfirm()
                    }
                ),
                value = password,
                onValueChange = onPasswordChange
            )
        }
        // When continueButtonEnabled is false, the button is disabled and onConfirm cannot be
        // reached from here.
        WattsTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.continue_button_text),
            enabled = continueButtonEnabled,
            onClick = onConfirm
        )
    }
}
