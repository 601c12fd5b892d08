/*
 * Renders the Energinet start screen from the ViewModel's UI state, with a back arrow and an info
 * action in the top bar, general information text, a consent button and whichever alert the state
 * selects. The public overload collects the state flow and forwards ViewModel methods as
 * callbacks. The internal overload depends only on that state and those callbacks. Every alert
 * calls dialogShown on dismiss, so clearing the dialog is left to the ViewModel.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold

@Composable
fun EnerginetScreen(
    viewModel: EnerginetViewModel,
    onNavigateUp: () -> Unit
) {
    // collectAsState recomposes the screen each time uiState emits.
    val state by viewModel.uiState.collectAsState()

    EnerginetScreen(
        state,
        onNavigateUp,
        viewModel::dialogShown,
        viewModel::initiateConsent,
        viewModel::showInfo,
        viewModel::showEnerginetUnstableWaring
    )
}

@Composable
internal fun EnerginetScreen(
    state: EnerginetUiState,
    onNavigateUp: () -> Unit,
    dialogShown: () -> Unit,
    initiateConsent: () -> Unit,
    showInfo: () -> Unit,
    showEnerginetUnstableWaring: () -> Unit
) {
    // formEnabled chooses the button: true puts EnableButton, which starts consent, in the bottom
    // bar, and false puts DisabledButton, which asks for the unstable warning, at the end of the
    // column.
    WattsScaffold(
        bottomBar = {
            // Shows the alert matching the current dialog of the state
            when (val dialog = state.dialog) {
                EnerginetUiState.Dialog.ShowInfo -> InfoAlert(onDismiss = dialogShown)
                // The unstable warning shares ErrorAlert, which picks its own message for this
                // value.
                EnerginetUiState.Dialog.EnerginetUnstableWarning -> ErrorAlert(type = dialog, onDismiss = dialogShown)
                EnerginetUiState.Dialog.TelriTraNavigationExplanation ->
                    EnerginetTelriTraNavigationExplanationAlert(onDismiss = dialogShown)
                EnerginetUiState.Dialog.DuplicatedDeviceError,
                EnerginetUiState.Dialog.NoConsentError,
                EnerginetUiState.Dialog.TryLaterError,
                EnerginetUiState.Dialog.GenericError -> ErrorAlert(type = dialog, onDismiss = dialogShown)
                else -> Unit
            }

            if (state.formEnabled) EnableButton(initiateConsent, 16.dp)
        },
        content = {
            val padding = 16.dp
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = showInfo
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_info),
                            contentDescription = stringResource(id = R.string.action_info)
                        )
                    }
                }
            )
            Column(Modifier.padding(padding)) {
                GeneralInformation(padding)

                // Takes the free height, so the disabled button sits at the bottom of the column.
                Spacer(Modifier.weight(1f))

                if (!state.formEnabled) DisabledButton(showEnerginetUnstableWaring, padding)
            }
        }
    )
}
