/*
 * Stores the arguments of one of four screens in untyped fields. When invoked in composition, it
 * casts them back and draws the matching content: the location top bar, the Homegrid pick-location
 * screen, the Homegrid connection intro, or the Bluetooth serial-number screen. Each public
 * constructor fixes which argument lands in which field, and each branch of invoke casts those
 * fields on the assumption of that layout. A caseId must therefore come with the argument types
 * its branch expects, or the cast throws during composition.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.HomegridTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothTopBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel

/**
 * Composable content shared by the history top bar and several Homegrid screens;
 * [caseId] selects which content is drawn.
 */
class ScreenContentLambda private constructor(
    private val caseId: Int,
    private val onNavigateBack: () -> Unit,
    private val onAction: () -> Unit,
    private val state: Any?,
    private val extra: Any?,
    private val callbacks: Any?,
    private val stateHolder: Any?,
    private val inputs: Any?,
) {
    /**
     * Builds case 2. The modifier goes to state, the scroll behaviour to extra, the two click
     * handlers to callbacks and stateHolder, and the text to inputs, matching the casts in the
     * case 2 branch.
     */
    constructor(
        modifier: Modifier,
        scrollBehavior: TopAppBarScrollBehavior,
        onNavigateBack: () -> Unit,
        onAction: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        text: String,
    ) : this(2, onNavigateBack, onAction, modifier, scrollBehavior, onPrimaryClick, onSecondaryClick, text)

    /**
     * Builds case 0 for the location top bar. locationState and historyViewModel are used only by
     * the trailing-icon handler.
     */
    constructor(
        topAppBarState: VelvoNexDropDownTopAppBarState,
        viewModel: LocationTopAppBarViewModel,
        actions: @Composable () -> Unit,
        onNavigateBack: () -> Unit,
        onAction: () -> Unit,
        locationState: State<*>,
        historyViewModel: HistoryViewModel,
    ) : this(0, onNavigateBack, onAction, topAppBarState, viewModel, actions, locationState, historyViewModel)

    /**
     * General form for every id other than 0 and 2. extra is the top bar's second handler and
     * callbacks is the content modifier, which matches the casts in case 1 and the else branch.
     */
    constructor(
        state: Any?,
        onNavigateBack: () -> Unit,
        onAction: () -> Unit,
        extra: () -> Unit,
        callbacks: Modifier,
        stateHolder: Any?,
        inputs: Function<*>,
        caseId: Int,
    ) : this(caseId, onNavigateBack, onAction, state, extra, callbacks, stateHolder, inputs)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (caseId) {
            // The trailing icon reads the location state when it is tapped. Only a non-null value
            // is reported to the history view model, as a LocationSelected input.
            0 -> VelvoNexLocationTopBar(
                state = state as VelvoNexDropDownTopAppBarState,
                viewModel = extra as LocationTopAppBarViewModel,
                actions = callbacks as @Composable () -> Unit,
                onNavigateBack = onNavigateBack,
                onSelectLocation = onAction,
                onTrailingIconClicked = {
                    (stateHolder as State<*>).value?.let { location ->
                        (inputs as HistoryViewModel).uiInput(HistoryUiInput.LocationSelected(location))
                    }
                },
            )
            1 -> {
                val uiState = state as HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState
                val error = uiState.error
                // The error dialog is drawn next to the scaffold rather than in its place, and it
                // receives onNavigateBack.
                if (error != null) {
                    VelvoNexErrorDialog(homegridErrorMessage(error), onNavigateBack)
                }
                // The behaviour is created during composition, so it keeps its state across
                // recompositions of this branch. It is handed only to the top bar.
                val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
                VelvoNexScaffold(
                    topBar = { HomegridTopAppBar(scrollBehavior, onAction, extra as () -> Unit) },
                ) { padding ->
                    HomegridPairingPickLocationContent(
                        padding,
                        callbacks as Modifier,
                        uiState,
                        stateHolder as Action,
                        inputs as InputState,
                    )
                }
            }
            // Case 2 takes its scroll behaviour from the caller instead of creating one, and it
            // applies the modifier to the scaffold itself.
            2 -> VelvoNexScaffold(
                state as Modifier,
                topBar = { HomegridTopAppBar(extra as TopAppBarScrollBehavior, onNavigateBack, onAction) },
            ) { padding ->
                HomegridConnectionIntroContent(
                    padding,
                    callbacks as () -> Unit,
                    stateHolder as () -> Unit,
                    inputs as String,
                )
            }
            else -> {
                // Every id other than 0, 1 or 2 lands here, and a null state means there is no
                // error to show.
                val error = state as Throwable?
                if (error != null) {
                    VelvoNexErrorDialog(homegridErrorMessage(error), onNavigateBack)
                }
                // Whether the information dialog is currently shown
                val showInfoDialog = remember { mutableStateOf(false) }
                // The flag is passed as the same MutableState to DraleRoBluetoothContent, and
                // dismissing the dialog sets it back to false.
                if (showInfoDialog.value) {
                    VelvoNexInformationDialog(
                        stringResource(2131952541),
                        onDismiss = { showInfoDialog.value = false },
                    )
                }
                VelvoNexScaffold(
                    topBar = { DraleRoBluetoothTopBar(onAction, extra as () -> Unit) },
                ) { padding ->
                    DraleRoBluetoothContent(
                        padding,
                        callbacks as Modifier,
                        stateHolder as DraleRoBluetoothViewModel.Step,
                        inputs as () -> Unit,
                        showInfoDialog,
                    )
                }
            }
        }
    }
}
