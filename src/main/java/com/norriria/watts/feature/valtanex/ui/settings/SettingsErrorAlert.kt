/*
 * Shows an error inside a WattsAlert, using the throwable's message as the body and falling back
 * to a localized unknown-error string.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.alert.WattsAlert
import com.norriria.watts.core.ui.theme.WattsTheme

/**
 * The defaults let the preview render with no arguments. Confirming the alert dismisses the error.
 */
@ExperimentalComposeUiApi
@Preview
@Composable
fun SettingsErrorAlert(
    exception: Throwable? = Throwable(),
    dismissError: () -> Unit = {}
) {
    WattsAlert(
        onConfirm = dismissError,
        content = {
            Text(
                text = exception?.message ?: stringResource(R.string.error_unknown_error),
                modifier = Modifier.padding(WattsTheme.paddings.content)
            )
        }
    )
}
