/*
 * A Compose screen where the user enters a PIN and presses Connect. The first overload collects
 * the view model's flows and calls onCollectPinSuccess with the serial number when a success event
 * arrives. It then hands the view model's input, action and error objects to the second overload.
 * The second overload draws the back button, the serial text, the PIN field, any error message and
 * the Connect button. The preview feeds the second overload inputs and actions that always
 * succeed.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun HomegridCollectPinScreen(
    viewModel: BaseHomegridCollectPinViewModel,
    onBackClick: () -> Unit,
    onCollectPinSuccess: (SerialNumber) -> Unit,
) {
    // Starting with null lets the effect below skip its call until an event has actually been
    // emitted.
    val successEvent = viewModel.successEvent.collectAsStateWithLifecycle(initialValue = null)
    val isConnectButtonEnabled = viewModel.isConnectButtonEnabled.collectAsStateWithLifecycle()

    // The system back gesture uses the same callback as the toolbar arrow.
    BackHandler(
        onBack = { onBackClick() }
    )

    // Keying on the event value restarts this block each time that value changes. The null check
    // keeps the initial null from triggering navigation.
    LaunchedEffect(
        key1 = successEvent.value,
        block = {
            if (successEvent.value != null) {
                onCollectPinSuccess(viewModel.serialNo)
            }
        }
    )

    // The stateless overload gets plain values and interaction objects, so it can also be built
    // without a view model, as the preview does.
    HomegridCollectPinScreen(
        serialNo = viewModel.serialNo.value,
        pinInput = viewModel.inputPin,
        actionConnect = viewModel.actionConnect,
        error = viewModel.error,
        connectButtonEnabled = isConnectButtonEnabled.value,
        onBackClick = onBackClick
    )
}

@Composable
fun HomegridCollectPinScreen(
    serialNo: String,
    pinInput: StringInputState,
    actionConnect: Action<Unit>,
    error: Error,
    connectButtonEnabled: Boolean,
    onBackClick: () -> Unit,
) {
    // The effect exists only while the input reports an error, and a null key runs it once per
    // entry. When the error clears, this branch leaves composition, so the next error vibrates
    // again.
    if (pinInput.error.collectAsStateWithLifecycle(initialValue = null).value != null) {
        val hapticFeedback = LocalHapticFeedback.current
        LaunchedEffect(
            key1 = null,
            block = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
        )
    }

    val errorResultState = error.collectAsStateWithLifecycle(initialValue = null)

    WattsAppTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = serialNo)
            // The field shows whatever the input holds, starting from an empty string. Each edit
            // is passed to pinInput rather than stored locally.
            OutlinedTextField(
                value = pinInput.rawValue.collectAsStateWithLifecycle(initialValue = "").value,
                onValueChange = { pinInput(it) },
            )
            // Text is added only when an error result with a non-null message is present.
            errorResultState.value?.message?.let { message ->
                Text(text = message)
            }
            // Pressing the button invokes the action. Whether it can be pressed comes from the
            // view model's isConnectButtonEnabled.
            Button(
                onClick = { actionConnect() },
                enabled = connectButtonEnabled,
            ) {
                Text(text = "Connect")
            }
        }
    }
}

@Preview
@Composable
private fun HomegridCollectPinScreenPreview() {
    // Every fake here runs on its own CoroutineScope(EmptyCoroutineContext). Validation and the
    // connect handler both return Success, and the button is forced on.
    HomegridCollectPinScreen(
        serialNo = "Hey-Serial-No",
        pinInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) { validate { Result.Success(it) } },
        actionConnect = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
        error = Error(CoroutineScope(EmptyCoroutineContext)),
        connectButtonEnabled = true,
        onBackClick = {}
    )
}
