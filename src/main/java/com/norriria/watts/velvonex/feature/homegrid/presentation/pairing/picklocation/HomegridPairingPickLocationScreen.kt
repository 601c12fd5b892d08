/*
 * Runs the pairing step in which the user picks a location. The public screen collects the view
 * model's UI state and its one-off success event, then passes the state, selection input, pairing
 * action and callbacks down through a themed wrapper to the scaffold. The scaffold stacks a
 * collapsing top bar, the location list, a fading warning and the pairing button. A non-null
 * success event triggers onPairingSuccess. An error in the state opens a dialog, and closing it
 * calls back into the view model to clear the error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.DialogActionsRow
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationList
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText

/**
 * Three sample entries, of which only the second has isSelected set to true.
 */
val locationItems: List<HomegridPairingPickLocationViewModel.LocationListItem> = listOf(
    HomegridPairingPickLocationViewModel.LocationListItem(
        name = "Strandhytten",
        address = "Sample Street 1, 1000 Sampleton",
        locationId = "123",
        isSelected = false,
    ),
    HomegridPairingPickLocationViewModel.LocationListItem(
        name = "Headquarter",
        address = "Sample Street 2, 2000 Sampleton",
        locationId = "456",
        isSelected = true,
    ),
    HomegridPairingPickLocationViewModel.LocationListItem(
        name = "Branch Office",
        address = "Sample Street 3, 3000 Sampleton",
        locationId = "789",
        isSelected = false,
    ),
)

/**
 * Entry point bound to the view model. It turns its flows into Compose state and hands plain
 * values and callbacks to PickLocationContent, which keeps the layout below free of any view-model
 * reference.
 */
@Composable
fun HomegridPairingPickLocationScreen(
    viewModel: HomegridPairingPickLocationViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onPairingSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The null initial value means the success effect below does nothing until the flow emits a
    // real event.
    val successEvent = viewModel.successEvent.collectAsStateWithLifecycle(initialValue = null)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // System back goes to the same callback as the top bar's navigation icon, so both paths leave
    // the step the same way.
    BackHandler(onBack = onBack)
    // Keyed on the collected value, so the effect restarts only when that value changes. The null
    // check skips the initial run.
    LaunchedEffect(successEvent.value) {
        if (successEvent.value != null) {
            onPairingSuccess()
        }
    }

    // The error-clearing callback is a bound reference to the view model's error holder. Both the
    // dialog's dismiss and its OK button end up there.
    PickLocationContent(
        state = uiState.value,
        inputState = viewModel.inputSelectLocation,
        action = viewModel.pairingAction,
        onBack = onBack,
        onClose = onClose,
        onClearError = viewModel.error::clear,
        modifier = modifier,
    )
}

@Composable
private fun PickLocationContent(
    state: HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState,
    inputState: InputState<HomegridPairingPickLocationViewModel.LocationListItem>,
    action: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onClearError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme wraps the scaffold so that the VelvoNexTheme colors and typography read further
    // down resolve inside it.
    VelvoNexTheme {
        PickLocationScaffold(
            state = state,
            onClearError = onClearError,
            onBack = onBack,
            onClose = onClose,
            modifier = modifier,
            action = action,
            inputState = inputState,
        )
    }
}

/**
 * Shows the multi-location warning above the pairing button. The warning fades in or out instead
 * of being removed, and the button shows progress while the pairing action reports loading.
 */
@Composable
fun WarningMessageAndActionButton(
    action: Action<Unit>,
    buttonEnabled: Boolean,
    showWarning: Boolean,
    modifier: Modifier,
) {
    // The action is collected as a stream of Result values. Before its first emission the state is
    // null, so the button is not treated as loading.
    val submitPairingState = action.collectAsStateWithLifecycle(initialValue = null)
    // Animates between 0 and 1 over 300 ms whenever showWarning flips. For example, turning the
    // warning off takes the text from fully visible to invisible in 300 ms.
    val alpha = animateFloatAsState(
        targetValue = if (showWarning) 1f else 0f,
        animationSpec = tween(300),
        label = "Button alpha animation",
    )

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The alpha is applied in graphicsLayer, so the hidden warning still takes its layout
        // space. The list and button do not shift when the warning toggles.
        ExpandableToDialogText(
            text = stringResource(R.string.multi_location_warning_subtitle),
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            gradientColor = VelvoNexTheme.colors.surfacePrimary,
            color = VelvoNexTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth().graphicsLayer { this.alpha = alpha.value },
        )
        Spacer(modifier = Modifier.height(20.dp))

        // While the action is loading, the button is disabled and shows its loading indicator,
        // which blocks repeat taps. Outside loading, the state's buttonEnabled flag decides.
        val isProgressing = submitPairingState.value is Result.Loading
        // The action object itself serves as the click handler, so a tap starts pairing directly.
        VelvoNexButton(
            text = stringResource(R.string.multi_location_warning_button),
            onClick = action,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isProgressing && buttonEnabled,
            loading = isProgressing,
        )
    }
}

/**
 * The location list takes the height left above the warning and the pairing button. An error shows
 * in a dialog until it is cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PickLocationScaffold(
    state: HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState,
    onClearError: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
    action: Action<Unit>,
    inputState: InputState<HomegridPairingPickLocationViewModel.LocationListItem>,
) {
    // This behaviour is wired to the scaffold through nestedScroll below, so scrolling the list
    // collapses the top bar before the content moves.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val error = state.error
    // The dialog is drawn next to the scaffold for as long as state.error is non-null. It goes
    // away only after the error has been cleared and new state arrives.
    if (error != null) {
        VelvoNexDialog(
            onDismissRequest = onClearError,
            text = homegridErrorMessage(error),
            buttons = {
                DialogActionsRow(
                    confirmButtonText = stringResource(R.string.ok),
                    onIgnoreClick = null,
                    onConfirmClick = onClearError,
                )
            },
        )
    }
    VelvoNexScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_pairing_chooseLocation_titleV2),
                header = stringResource(R.string.homegrid_flow_title_pairing),
                scrollBehavior = scrollBehavior,
                onNavigationClick = onBack,
                onActionClick = onClose,
                containerColor = VelvoNexTheme.colors.surfacePrimary,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(bottom = 16.dp),
        ) {
            // The selection input is passed as the list's select callback, so a tap on a row goes
            // straight into the view model's InputState.
            LocationList(
                onLocationSelect = inputState,
                list = state.locations,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // An empty Modifier is passed here, and the widget adds its own full width and 22 dp
            // side padding.
            WarningMessageAndActionButton(
                action = action,
                buttonEnabled = state.isPairingActionEnabled,
                showWarning = state.showWarning,
                modifier = Modifier,
            )
        }
    }
}
