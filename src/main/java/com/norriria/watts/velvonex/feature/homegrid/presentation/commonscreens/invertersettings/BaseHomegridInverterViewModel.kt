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
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses supply the actions and the battery test state flow.
 */
abstract class BaseHomegridInverterViewModel : ViewModel() {

    val inverterIpAddress: StringInput<String> = StringInput(viewModelScope) {
        requiredIp(HomegridSetupBlankInverterIpException())
    }
    val inverterPort: StringInput<Int> = StringInput(viewModelScope) {
        requiredInt(HomegridSetupBlankInverterPortException(), HomegridSetupInvalidInverterPortTypedException())
    }
    val inverterType: Input<InverterType, InverterType> = Input(viewModelScope) { it }

    abstract val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>>
    abstract val actionAutoScan: Action<InverterSettings>

    abstract val actionSaveAutoDiscoveredInverter: Action<Unit>
    abstract val actionSaveManualInverter: Action<Unit>
    /**
     * Read only through the lazy properties below, after subclass initialisation has run.
     */
    abstract val _batteryTestUiState: Flow<BatteryTestUiState>

    val error: Error by lazy { Error.InTransaction() }
    val actionRetry: Action<BatteryTestUiState> by lazy { Action.InTransaction<BatteryTestUiState>() }

    // Battery test states as results, failures turned into errors
    private val batteryTestResults: Flow<Result<BatteryTestUiState>> by lazy {
        // Both branches collect _batteryTestUiState, so a cold upstream runs twice.
        merge(
            _batteryTestUiState.map { Result.Success(it) },
            _batteryTestUiState.errorOnly()
        )
    }

    /**
     * Lazy because an eager initializer would read the abstract flow before the subclass sets it,
     * getting null. Starts as Inverter() and keeps upstream alive 5 seconds after the last
     * subscriber leaves.
     */
    val homegridInverterSetupUiState: StateFlow<HomegridInverterSetupUiState> by lazy {
        // Error results are dropped here, so only successful states reach the UI.
        batteryTestResults
            .onlySuccess()
            .map {
                HomegridInverterSetupUiState.BatteryTest(
                    it,
                    onRetry = actionRetry::invoke
                )
            }
            .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = HomegridInverterSetupUiState.Inverter())
    }
}

/**
 * Error results are discarded, not rethrown.
 */
private fun Flow<Result<BatteryTestUiState>>.onlySuccess(): Flow<BatteryTestUiState> = flow {
    collect {
        if (it is Result.Success) emit(it.data)
    }
}

/**
 * Only FailedStart and Interrupted produce output; every other state emits nothing.
 */
private fun Flow<BatteryTestUiState>.errorOnly(): Flow<Result<BatteryTestUiState>> = flow {
    collect {
        when (it) {
            is BatteryTestUiState.FailedStart -> emit(Result.Error(it.throwable))
            is BatteryTestUiState.Interrupted -> emit(Result.Error(it.throwable))
        }
    }
}
