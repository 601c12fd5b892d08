/*
 * Shows the manual serial-number entry screen. The stateful screen collects the view model's
 * success event and error, and turns each ConnectResult into one of two navigation callbacks. It
 * then hands the input, the connect action and the error to a stateless content composable. That
 * composable vibrates on invalid input, lays out the form and shows an error dialog, while a
 * preview feeds it throwaway scopes.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun HomegridSerialNoManualScreen(
    viewModel: BaseHomegridSerialNoManualViewModel,
    onBackClick: () -> Unit,
    onConnectionFailure: (SerialNumber) -> Unit,
    onBindingInitiationSuccess: (SerialNumber, authenticated: Boolean) -> Unit
) {
    // Both flows start as null, so nothing navigates and no dialog shows until the view model
    // emits.
    val successEvent by viewModel.successEvent.collectAsStateWithLifecycle(initialValue = null)
    val error by viewModel.error.collectAsStateWithLifecycle(initialValue = null)

    BackHandler(onBack = onBackClick)

    // Keyed on the event value, this reruns whenever a different ConnectResult arrives; the null
    // start is skipped by the let, and BindSuccess passes its authentication flag on.
    LaunchedEffect(successEvent) {
        successEvent?.let {
            when (val result = it) {
                is ConnectResult.BindSuccess -> onBindingInitiationSuccess(result.serialNo, result.isAuthenticated)
                is ConnectResult.ConnectionFailure -> onConnectionFailure(result.serialNo)
            }
        }
    }

    // Dismissing the dialog clears the view model's error rather than any local state.
    HomegridSerialNoManualContent(
        state = viewModel.serialNo,
        connect = viewModel.actionConnect,
        onBackClick = onBackClick,
        error = error,
        onErrorDismiss = viewModel.error::clear
    )
}

@Composable
fun HomegridSerialNoManualContent(
    state: StringInputState,
    connect: Action<ConnectResult>,
    onBackClick: () -> Unit,
    error: Throwable?,
    onErrorDismiss: () -> Unit
) {
    // While the input's error is non-null, the block below stays in composition.
    if (state.error.collectAsStateWithLifecycle(initialValue = null).value != null) {
        val hapticFeedback = LocalHapticFeedback.current
        // Vibrate once when the input becomes invalid
        LaunchedEffect(null) {
            // Keyed on null, this runs once per entry into composition, so an error that clears
            // and then returns vibrates again.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    WattsAppTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            SimpleTopAppBar(onBackClick = onBackClick)

            Spacer(modifier = Modifier.height(Grid.two))

            // The weight gives this column the height left after the top bar and spacer, and
            // centres the form in it.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .padding(Grid.two)
                ) {
                    SerialNumberContent(
                        state = state,
                        connect = connect,
                        modifier = Modifier
                    )
                }
            }

            // The dialog exists only while the collected error is non-null, and its dismiss
            // callback is what clears it.
            error?.let {
                ErrorDialog(error = it, onErrorDismiss)
            }
        }
    }
}

@WattsPreviews
@Composable
private fun HomegridSerialNoManualScreenPreview() {
    // Plain scopes with an empty context let the preview build a StringInput and an Action without
    // a view model.
    HomegridSerialNoManualContent(
        state = StringInput(CoroutineScope(EmptyCoroutineContext)) { validate { Result.Success(SerialNumber(it)) } },
        connect = Action(CoroutineScope(EmptyCoroutineContext)) { handler {
            Result.Success(ConnectResult.ConnectionFailure(SerialNumber("")))
        } },
        onBackClick = {},
        error = null,
        onErrorDismiss = {}
    )
}
