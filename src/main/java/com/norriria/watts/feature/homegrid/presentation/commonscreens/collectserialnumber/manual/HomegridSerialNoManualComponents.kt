package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.wattsonsharedresources.R

/** Spacing steps of the screen's layout grid. */
object Grid {
    val two: Dp = 16.dp
}

@Preview
annotation class WattsPreviews

@Composable
fun SimpleTopAppBar(onBackClick: () -> Unit) {
    IconButton(onClick = onBackClick) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * The serial number field, its input error under it, and the button that runs connect.
 */
@Composable
fun SerialNumberContent(
    state: StringInputState,
    connect: Action<ConnectResult>,
    modifier: Modifier = Modifier
) {
    val value by state.rawValue.collectAsStateWithLifecycle(initialValue = "")
    val error by state.error.collectAsStateWithLifecycle(initialValue = null)
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = { state(it) },
            label = { Text(text = stringResource(R.string.homegrid_onboarding_binding_enterDeviceId_deviceId)) },
            isError = error != null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        error?.let {
            Text(text = homegridErrorMessage(it))
        }
        Button(
            onClick = { connect() },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.homegrid_onboarding_networkConnection_ethernet_button_connect))
        }
    }
}

@Composable
fun ErrorDialog(error: Throwable, onDismiss: () -> Unit) {
    VelvoNexErrorDialog(message = homegridErrorMessage(error), onDismiss = onDismiss)
}
