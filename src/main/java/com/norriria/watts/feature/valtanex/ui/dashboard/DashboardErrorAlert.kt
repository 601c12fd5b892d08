/*
 * Shows an error alert whose body is ErrorAlertContent for the given throwable. Confirming calls
 * onDismissClick, and if that callback is null, confirming does nothing here.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.alert.WattsAlert
import com.norriria.watts.feature.valtanex.ui.components.ErrorAlertContent

@ExperimentalComposeUiApi
@Composable
@Preview
fun DashboardErrorAlert(
    throwable: Throwable? = Throwable(),
    onDismissClick: (() -> Unit)? = { }
) {
    WattsAlert(
        onConfirm = { onDismissClick?.invoke() },
        content = { ErrorAlertContent(throwable) }
    )
}
