/*
 * Holds the inverter-settings screen logic that several flows share: three inputs check what the
 * user enters, and four actions that a subclass supplies drive the error, success and UI state.
 * The UI state combines the statuses of the fetch action and both save actions, and from them
 * derives the screen mode, the saving flag, the shown error and whether each button is enabled.
 * The error observes only the auto-scan action, while the success event listens to both save
 * actions. Members that read the abstract actions are lazy, so the subclass has set those actions
 * before they are read.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Base class for ViewModels that handle inverter settings, providing the inverter inputs, error
 * handling, a success event and the UI state. Subclasses must implement the actions to fetch the
 * inverter settings, auto scan, save auto-discovered settings and save manual settings.
 */
abstract class BaseHomegridInverterViewModel : ViewModel() {

    /**
     * The Success value pairs the current settings with the inverter types the user can pick;
     * first decides the screen mode and second fills inverterTypes.
     */
    abstract val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>>

    abstract val actionSaveAutoDiscoveredInverter: Action<Unit>

    abstract val actionSaveManualInverter: Action<Unit>

    /**
     * Its status reaches the screen only through error, never through the UI state.
     */
    abstract val actionAutoScan: Action<InverterSettings>

    val inverterIpAddress: StringInput<String> = StringInput(viewModelScope) { validate { ipAddress -> runCatching {
        if (ipAddress.isBlank()) throw HomegridSetupBlankInverterIpException()
        ipAddress
    }.fold({ Result.Success(it) }, { Result.Error(it) }) } }

    /**
     * Blank is checked before parsing, so "  " gives the blank exception, "80a" the invalid-typed
     * one and "8080" Success(8080); toIntOrNull also accepts "-1".
     */
    val inverterPort: StringInput<Int> = StringInput(viewModelScope) { validate { port -> runCatching {
        if (port.isBlank()) throw HomegridSetupBlankInverterPortException()
        port.toIntOrNull() ?: throw HomegridSetupInvalidInverterPortTypedException()
    }.fold({ Result.Success(it) }, { Result.Error(it) }) } }

    /**
     * Every selected type is accepted, so this input only holds the choice.
     */
    val inverterType: Input<InverterType, InverterType> = Input(viewModelScope) { validate { type -> Result.Success(type) } }

    // Lazy because the abstract actions are only available once the subclass is constructed.
    val error: Error by lazy { Error(viewModelScope, actionAutoScan) }

    /**
     * Built from both save actions, so a screen can react to either save path through one event.
     */
    val successEvent: Event<Unit> by lazy { Event(viewModelScope, actionSaveAutoDiscoveredInverter, actionSaveManualInverter) }

    /**
     * Represents the state of the home grid inverter setup UI.
     *
     * This state encapsulates various aspects of the UI, including inverter types, screen state,
     * loading states, error handling, and button enablement.
     */
    val homegridInverterSetupUiState: StateFlow<HomegridInverterSetupUiState> by lazy {
        // Runs again whenever any of the three action statuses emits; inverterPort is read inside
        // the map and not combined, so a port edit alone does not produce a new state. It is
        // shared eagerly from first access, and until the first emission it starts from the
        // default state: LoadingInverter with both buttons disabled.
        combine(
            actionFetchInverterSettings.status,
            actionSaveAutoDiscoveredInverter.status,
            actionSaveManualInverter.status,
            ::Triple
        ).map { (getLoadInverterStates, saveAutoDiscoveredInverterStates, saveManualInverterStates) ->
            val portValue = inverterPort.value

            // A fetch error takes precedence over an auto-discovered save error; a manual-save
            // error is left out here, so it shows an error without leaving manual entry.
            val generalErrorState = listOf(
                getLoadInverterStates, saveAutoDiscoveredInverterStates
            ).firstNotNullOfOrNull { it as? Result.Error }

            // Null whenever the fetch status is anything but Success, including loading and
            // failure.
            val loadInverterSuccessState =
                getLoadInverterStates as? Result.Success<Pair<InverterSettings, List<InverterType>>>

            HomegridInverterSetupUiState(
                inverterTypes = loadInverterSuccessState?.value?.second,
                screenState = when {
                    // The order of the branches matters: an error wins even after the settings
                    // have loaded, so a fetch Success together with an auto-save Error gives
                    // FailedInitialRetrieval.
                    generalErrorState != null -> {
                        HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval
                    }

                    // Reached for any fetch status that is neither Success nor Error, such as the
                    // initial or loading status.
                    loadInverterSuccessState == null -> {
                        HomegridInverterSetupUiState.ScreenState.LoadingInverter
                    }

                    // The flag is compared with true, so a null flag falls through to ManualEntry.
                    loadInverterSuccessState.value.first.isAutoDiscovered == true -> {
                        HomegridInverterSetupUiState.ScreenState.ReadOnlyData
                    }

                    else -> {
                        HomegridInverterSetupUiState.ScreenState.ManualEntry
                    }
                },
                isLoadingSaving = listOf(
                    saveManualInverterStates, saveAutoDiscoveredInverterStates
                ).any { state -> state is Result.Loading },
                generalError = when {
                    // The manual-save error is shown only when neither the fetch nor the auto save
                    // has failed.
                    generalErrorState != null -> generalErrorState.exception
                    else -> (saveManualInverterStates as? Result.Error)?.exception
                },
                saveButtonEnabled = portValue != null,
                autoScanButtonEnabled = loadInverterSuccessState?.value?.first?.isAutoDiscovered ?: false
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, HomegridInverterSetupUiState())
    }
}
