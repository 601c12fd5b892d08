package com.norriria.watts.feature.valtanex.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.alert.WattsAlert
import com.norriria.watts.core.ui.alert.WattsAlertDefaults

/**
 * The defaults let the preview render with no arguments. Both parameters pass straight through to
 * WattsAlert.
 */
@ExperimentalComposeUiApi
@Preview
@Composable
fun SettingsErrorAlert(
    error: Throwable? = Throwable(),
    onDismiss: (() -> Unit)? = {}
) {
    WattsAlert(
        onDismissRequest = onDismiss,
        content = {
            WattsAlertDefaults.Error(error)
        }
    )
}
