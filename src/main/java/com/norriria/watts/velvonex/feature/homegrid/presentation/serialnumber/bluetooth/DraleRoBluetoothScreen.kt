/*
 * Shows the Bluetooth search step of serial-number binding and turns its outcome into navigation.
 * The screen collects three flows from the view model: step, error and a one-shot success event.
 * Each binding result is passed to its matching callback, and the event is then reset. Step and
 * error go to a stateless content composable that picks between a "not found" layout with retry
 * and close buttons and a "searching" layout with a spinner. System back is routed to the caller's
 * onBack.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult

/**
 * Wires the view model to the content and maps each BindingResult to a navigation callback. Every
 * retry path calls onRetryFindDeviceIdClick.
 */
@Composable
fun DraleRoBluetoothScreen(
    viewModel: DraleRoBluetoothViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetryFindDeviceIdClick: () -> Unit,
    onBoundAuthenticated: (SerialNumber) -> Unit,
    onBoundNotAuthenticated: (SerialNumber) -> Unit,
    onConnectionFailure: (SerialNumber) -> Unit,
    modifier: Modifier = Modifier
) {
    // The initial value of null means no callback fires before the flow emits.
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so an
    // event that arrives in the background is handled on return.
    val successEvent by viewModel.successEvent.collectAsStateWithLifecycle(initialValue = null)

    // Forward the binding outcome to the matching navigation callback
    LaunchedEffect(successEvent) {
        // The else branch covers null, so the first composition and the state after reset do
        // nothing.
        when (val result = successEvent) {
            is BindingResult.BoundAuthenticated -> onBoundAuthenticated(result.serialNo)
            is BindingResult.BoundNotAuthenticated -> onBoundNotAuthenticated(result.serialNo)
            is BindingResult.ConnectionFailure -> onConnectionFailure(result.serialNo)
            else -> Unit
        }
        // Handled once: coming back to this screen must not lead on again
        if (successEvent != null) viewModel.successEvent.reset()
    }

    // No initial value is given, which this overload allows only for a StateFlow, so the step
    // always has a current value.
    val step by viewModel.step.collectAsStateWithLifecycle()
    // Stays null until the flow emits. Any non-null Throwable switches the content to the
    // not-found layout, whatever the step is.
    val error by viewModel.error.collectAsStateWithLifecycle(initialValue = null)

    // The same retry callback is passed as both onRetry and onRetryFindDeviceIdClick.
    DraleRoBluetoothContent(
        step = step,
        error = error,
        onRetry = onRetryFindDeviceIdClick,
        onBack = onBack,
        onClose = onClose,
        onRetryFindDeviceIdClick = onRetryFindDeviceIdClick,
        modifier = modifier
    )
}

/**
 * Chooses a layout from error first, then step. For example, error null with step NotFound gives
 * the not-found layout, and error null with any other step gives the spinner.
 */
@Composable
private fun DraleRoBluetoothContent(
    step: DraleRoBluetoothViewModel.Step,
    error: Throwable?,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetryFindDeviceIdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While this content is composed, the system back gesture calls onBack instead of the default
    // back dispatch.
    BackHandler { onBack() }

    VelvoNexTheme {
        Box(modifier = modifier.fillMaxSize()) {
            when {
                // An error outranks the step. Both retries search for the device again.
                error != null -> NotFoundContent(
                    onRetry = onRetryFindDeviceIdClick,
                    onTextAlignChange = {},
                    onClose = onClose
                )
                // Reached only when error is null.
                step == DraleRoBluetoothViewModel.Step.NotFound -> NotFoundContent(
                    onRetry = onRetry,
                    onTextAlignChange = {},
                    onClose = onClose
                )
                else -> SearchingContent()
            }
        }
    }
}

/**
 * Lays out the title at the top, the message row with the close button above a 40.dp gap, and the
 * retry button at the bottom.
 */
@Composable
private fun NotFoundContent(
    onRetry: () -> Unit,
    onTextAlignChange: (TextAlign) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts centred and is kept per NotFoundContent instance.
    var textAlignState by remember { mutableStateOf(TextAlign.Center) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight gives this column all height left after the 40.dp spacer and the retry
        // button, which keeps the button pinned to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.homegrid_serial_number_bt_not_found_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VelvoNexTheme.typography.headline1
            )
            // Fills the space under the title, so the message row sits at the bottom of the
            // weighted column, just above the gap.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Mirrors the close button on the other side: its size plus 2.dp for its start
                // padding. This keeps the text column centred across the row.
                Spacer(modifier = Modifier.width(CloseButtonSize + 2.dp))
                // The weight hands the text whatever width the row has left. For example, in a
                // 360.dp row: 360 - 34 (spacer) - 34 (button plus padding) = 292.dp for the text.
                Column(
                    modifier = Modifier.wrapContentHeight().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ExpandableToDialogText(
                        text = stringResource(R.string.homegrid_serialnumber_bt_connection_failure),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = textAlignState,
                        style = VelvoNexTheme.typography.body,
                        color = VelvoNexTheme.colors.textPrimary,
                        gradientColor = VelvoNexTheme.colors.surfacePrimary
                    )
                }
                // The 2.dp start padding and CloseButtonSize must match the mirrored spacer;
                // otherwise the text drifts off centre.
                VelvoNexIconButton(
                    iconRes = R.drawable.icon_cross,
                    onClick = onClose,
                    modifier = Modifier.padding(start = 2.dp),
                    colors = VelvoNexIconButtonDefaults.colors(
                        containerColor = VelvoNexTheme.colors.surfaceCard,
                        iconColor = VelvoNexTheme.colors.iconPrimary
                    ),
                    buttonSize = CloseButtonSize,
                    iconSize = 14.67.dp
                )
            }
        }
        // A fixed gap between the message area and the retry button, kept whatever the screen
        // height.
        Spacer(modifier = Modifier.height(40.dp))
        // Spans the full width minus 14.dp on each side and calls the same retry path as the error
        // case.
        VelvoNexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            onClick = onRetry,
            text = stringResource(id = R.string.generic_retry),
            colors = VelvoNexButtonDefaults.invertedColors()
        )
    }
}

/**
 * The spinner shown while the step is anything other than NotFound and no error is present.
 */
@Composable
private fun SearchingContent(
    modifier: Modifier = Modifier
) {
    // Arrangement.Bottom stacks the spinner, a 10.dp spacer and the one-line label at the bottom
    // of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(34.dp),
            color = VelvoNexTheme.colors.black38G4
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.homegrid_serial_number_connecting_to_watts_on),
            textAlign = TextAlign.Center,
            color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.body
        )
    }
}

/**
 * Shared by the close button and the spacer that mirrors it. Changing it here keeps both the same
 * width.
 */
private val CloseButtonSize = 32.dp
