/*
 * Shows an error in a WattsAlert whose confirm action runs the dismiss callback, with the body
 * drawn by ErrorAlertContent.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.alert.WattsAlert
import com.norriria.watts.feature.valtanex.ui.components.ErrorAlertContent

/**
 * The default arguments let the preview render with a bare Throwable and a no-op dismiss.
 */
@Preview
@ExperimentalComposeUiApi
@Composable
fun OnboardingErrorAlert(
    error: Throwable? = Throwable(),
    onDismiss: () -> Unit = {},
) {
    WattsAlert(
        onConfirm = onDismiss,
        content = { ErrorAlertContent(error = error) }
    )
}
