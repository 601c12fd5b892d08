/*
 * Shows an error dialog only while there is a Result.Error, and nothing for any other state. One
 * variant collects an Action and resets it on dismiss. The other takes a Result directly and
 * leaves clearing it to the caller.
 */
package com.norriria.watts.velvonex.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog

@Composable
fun VelvoNexErrorHandler(
    action: Action<*>,
    onDismiss: () -> Unit = {},
    message: @Composable (Throwable) -> String
) {
    // Null until the action emits; null is not an Error, so no dialog appears before then.
    val actionState by action.collectAsStateWithLifecycle(initialValue = null)
    // The dialog always formats with the latest message lambda, even if the caller passes a new
    // one between recompositions.
    val currentMessage by rememberUpdatedState(message)
    val error = actionState as? Result.Error

    error?.let {
        // On dismiss the action is reset first, so its state leaves Error, and only then is the
        // caller's callback run.
        VelvoNexErrorDialog(
            message = currentMessage(it.exception),
            onDismiss = {
                action.reset()
                onDismiss()
            }
        )
    }
}

@Composable
fun VelvoNexErrorHandler(
    result: Result<*>,
    onDismiss: () -> Unit,
    message: @Composable (Throwable) -> String
) {
    val currentMessage by rememberUpdatedState(message)
    // The dialog stays while this result is an Error, so the caller's onDismiss must replace it
    // with another state to hide the dialog.
    val error = result as? Result.Error

    error?.let {
        VelvoNexErrorDialog(
            message = currentMessage(it.exception),
            onDismiss = onDismiss
        )
    }
}
