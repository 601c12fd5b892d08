/*
 * Holds the inverter connection inputs and builds one screen state for inverter setup from actions
 * and a battery test flow that a subclass supplies. The IP, port and type inputs validate raw
 * values into Results and are declared to be updated from auto scan results and fetched settings
 * through the collectors. The lazy members merge fetch, scan, battery test, save and error streams
 * into a single StateFlow. They pick the screen to show by a fixed precedence. Subclasses must
 * supply the four actions and the battery test flow before any lazy member is first read.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSaveInverterEmptyValueException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException

import homegrid.inverter.InverterTypeCollector
import homegrid.inverter.InverterTypePairCollector
import homegrid.inverter.IpAddressCollector
import homegrid.inverter.IpAddressPairCollector
import homegrid.inverter.PortStringCollector
import homegrid.inverter.PortStringPairCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import com.norriria.watts.core.common.interaction.byAction
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

abstract class BaseHomegridInverterViewModel : ViewModel() {

    val inverterIpAddress: StringInput<String> = StringInput(viewModelScope) {
        // Blank includes whitespace only, so "  " fails. Any other text passes unchanged, with no
        // check of the address format.
        validate { if (it.isBlank()) Result.Error(HomegridSetupBlankInverterIpException()) else Result.Success(it) }
        updatedBy(actionAutoScan) { with(IpAddressCollector) { invoke(it) } }
        updatedBy(actionFetchInverterSettings) { with(IpAddressPairCollector) { invoke(it) } }
    }
    val inverterPort: StringInput<Int> = StringInput(viewModelScope) {
        validate {
            when {
                it.isBlank() -> Result.Error(HomegridSetupBlankInverterPortException())
                else -> it.toIntOrNull()?.let { port -> Result.Success(port) }
                    ?: Result.Error(HomegridSetupInvalidInverterPortTypedException())
            }
        }
        updatedBy(actionAutoScan) { with(PortStringCollector) { invoke(it) } }
        updatedBy(actionFetchInverterSettings) { with(PortStringPairCollector) { invoke(it) } }
    }

    /** Null clears the choice; only a chosen type is a success. */
    val inverterType: Input<InverterType?, InverterType> = Input(viewModelScope) {
        validate { type -> type?.let { Result.Success(it) } ?: Result.Error(HomegridSetupSaveInverterEmptyValueException("No inverter type chosen")) }
        updatedBy(actionAutoScan) { with(InverterTypeCollector) { invoke(it) } }
        updatedBy(actionFetchInverterSettings) { with(InverterTypePairCollector) { invoke(it) } }
    }

    /**
     * The second element of the pair is the list of selectable types, which becomes inverterTypes
     * in the UI state only after a successful fetch.
     */
    abstract val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>>
    abstract val actionAutoScan: Action<InverterSettings>

    abstract val actionSaveAutoDiscoveredInverter: Action<Unit>
    abstract val actionSaveManualInverter: Action<Unit>
    /**
     * This flow is read by both actionRetry and batteryTestResults.
     */
    abstract val _batteryTestUiState: Flow<BatteryTestUiState>

    /**
     * The abstract actions are overridden in the subclass, which initialises them after this base
     * constructor runs. Lazy defers reading them until first access.
     */
    val error: Error by lazy {
        Error(viewModelScope, actionFetchInverterSettings, actionAutoScan, actionSaveAutoDiscoveredInverter, actionSaveManualInverter)
    }

    /** Follows the battery test again, e.g. after an interrupted or failed start. */
    val actionRetry: Action<BatteryTestUiState> by lazy { _batteryTestUiState.byAction(viewModelScope) }

    // Battery test states as results, failures turned into errors
    private val batteryTestResults: Flow<Result<BatteryTestUiState>> by lazy {
        // Each battery state is emitted as a success. FailedStart and Interrupted states are also
        // emitted a second time, as Result.Error carrying their throwable.
        merge(
            _batteryTestUiState.map { Result.Success(it) },
            _batteryTestUiState.errorOnly()
        )
    }

    /**
     * Upstream stays active for 5 seconds after the last collector leaves. Until combine first
     * emits, collectors see a default HomegridInverterSetupUiState().
     */
    val homegridInverterSetupUiState: StateFlow<HomegridInverterSetupUiState> by lazy {
        // Combine waits for a value from every source, so the first four are seeded by onStart
        // with Loading, Loading, null and false. Only the seed is ever null, so once any battery
        // state arrives the screen stays BatteryTest. Saving is true only while either save action
        // emits Loading.
        combine(
            actionFetchInverterSettings.onStart { emit(Result.Loading) },
            actionAutoScan.onStart { emit(Result.Loading) },
            merge(batteryTestResults.onlySuccess(), actionRetry.onlySuccess()).map<BatteryTestUiState, BatteryTestUiState?> { it }.onStart { emit(null) },
            merge(actionSaveManualInverter, actionSaveAutoDiscoveredInverter).map { it is Result.Loading }.onStart { emit(false) },
            error
        ) { fetched, scanned, batteryTest, saving, error ->
            // Branch order sets precedence: battery test wins, then loading, then a failed fetch.
            val screenState = when {
                batteryTest != null -> HomegridInverterSetupUiState.ScreenState.BatteryTest
                fetched is Result.Loading -> HomegridInverterSetupUiState.ScreenState.LoadingInverter
                fetched is Result.Error -> HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval(fetched.exception)
                // A successful scan can switch to the auto-discovered screen even when the fetched
                // settings were not auto-discovered.
                scanned is Result.Success && scanned.data.isAutoDiscovered -> HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound
                fetched is Result.Success && fetched.data.first.isAutoDiscovered -> HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound
                else -> HomegridInverterSetupUiState.ScreenState.ManualEntry
            }
            // Save is enabled only after a successful fetch and while no save is loading. Auto
            // scan is disabled while a scan or a save is loading. A null battery state falls back
            // to Loading.
            HomegridInverterSetupUiState(
                inverterTypes = (fetched as? Result.Success)?.data?.second,
                screenState = screenState,
                isLoadingSaving = saving,
                generalError = error,
                saveButtonEnabled = !saving && fetched is Result.Success,
                autoScanButtonEnabled = !saving && scanned !is Result.Loading,
                batteryTestUiState = batteryTest ?: BatteryTestUiState.Loading,
            )
        }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = HomegridInverterSetupUiState())
    }
}

/**
 * Loading and Error results are dropped, and successes are unwrapped to their data.
 */
private fun Flow<Result<BatteryTestUiState>>.onlySuccess(): Flow<BatteryTestUiState> = flow {
    collect {
        if (it is Result.Success) emit(it.data)
    }
}

/**
 * Only FailedStart and Interrupted produce output, each wrapped as Result.Error. Every other state
 * is dropped.
 */
private fun Flow<BatteryTestUiState>.errorOnly(): Flow<Result<BatteryTestUiState>> = flow {
    collect {
        when (it) {
            is BatteryTestUiState.FailedStart -> emit(Result.Error(it.throwable))
            is BatteryTestUiState.Interrupted -> emit(Result.Error(it.throwable))
            else -> Unit
        }
    }
}
