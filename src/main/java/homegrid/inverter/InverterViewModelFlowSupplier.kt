/*
 * Builds one of the inverter view model's flows on demand, chosen by [type]. Types 0 to 2 wire up
 * the error source, the battery-test action flow and the battery-test state. Any other type
 * assembles the setup screen state by combining the view model's action and input flows and
 * handing six flows to produceUiState, whose transform delegates to InverterStateCombiner type 0.
 * The stateIn flows run in viewModelScope and stop when that scope is cancelled.
 */
package homegrid.inverter

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.ScreenStateCombiner
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.`_access$errorOnly`
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.`_access$onlySuccess`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

// Creates one of the view model's derived flows; [type] selects which one.
class InverterViewModelFlowSupplier(
    val viewModel: BaseHomegridInverterViewModel,
    val type: Int
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (type) {
            // Passes the scope and five flows to Error: the four actions plus the battery-test
            // state filtered by `_access$errorOnly`.
            0 -> Error(
                viewModel.viewModelScope,
                arrayOf<Flow<*>>(
                    viewModel.actionAutoScan,
                    viewModel.actionSaveManualInverter,
                    viewModel.actionFetchInverterSettings,
                    viewModel.actionSaveAutoDiscoveredInverter,
                    `_access$errorOnly`(viewModel.batteryTestFlowDelegate.value as StateFlow<BatteryTestUiState>),
                )
            )

            1 -> viewModel._batteryTestUiState.byAction(viewModel.viewModelScope)

            // Retry results are merged in through `_access$onlySuccess`. WhileSubscribed(5_000)
            // keeps upstream collection alive for five seconds after the last collector leaves,
            // and readers see Loading until the first emission.
            2 -> merge(
                viewModel._batteryTestUiState,
                `_access$onlySuccess`(viewModel.actionRetry)
            ).stateIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                BatteryTestUiState.Loading
            )

            else -> {
                // Derives the screen state from the latest value of all four actions; combine
                // emits only after each of them has emitted once.
                val screenStateFlow =
                    combine(
                        viewModel.actionFetchInverterSettings,
                        viewModel.actionAutoScan,
                        viewModel.actionSaveManualInverter,
                        viewModel.actionSaveAutoDiscoveredInverter,
                        ScreenStateCombiner(5, null) as suspend (Any?, Any?, Any?, Any?) -> HomegridInverterSetupUiState.ScreenState
                    )
                // Order matters: the six flows map by position onto InverterStateCombiner type 0,
                // so the LoadingFlagCombiner flag lands in args2 and the SuccessFlagCombiner flag
                // in args4. That second flag starts as false until the address, port and type
                // flows have each emitted. The arities 3 and 4 passed to the combiner templates
                // match their invoke parameters, continuation included.
                viewModel.produceUiState(
                    screenStateFlow,
                    viewModel.actionFetchInverterSettings,
                    combine(
                        viewModel.actionSaveManualInverter,
                        viewModel.actionSaveAutoDiscoveredInverter,
                        LoadingFlagCombiner(3, null) as suspend (Any?, Any?) -> Boolean
                    ),
                    viewModel.error,
                    combine(
                        viewModel.inverterIpAddress,
                        viewModel.inverterPort,
                        viewModel.inverterType,
                        SuccessFlagCombiner(4, null) as suspend (Any?, Any?, Any?) -> Boolean
                    ).stateIn(
                        viewModel.viewModelScope,
                        SharingStarted.WhileSubscribed(5_000),
                        false
                    ),
                    viewModel.batteryTestFlowDelegate.value as StateFlow<BatteryTestUiState>,
                    HomegridInverterSetupUiState(),
                ) { screenState, inverterSettings, isSaving, error, isInputValid, batteryTestFlow ->
                    InverterStateCombiner(0).invoke(
                        screenState,
                        inverterSettings,
                        isSaving,
                        error,
                        isInputValid,
                        batteryTestFlow
                    ) as HomegridInverterSetupUiState
                }
            }
        }
    }
}
