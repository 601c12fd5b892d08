/*
 * Immutable snapshot of the inverter setup screen. A fresh state is in LoadingInverter with no
 * inverter types, both buttons disabled and the battery test loading; changes are made by copying
 * it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

data class HomegridInverterSetupUiState(
    val inverterTypes: List<InverterType>? = null,
    val screenState: ScreenState = ScreenState.LoadingInverter,
    val isLoadingSaving: Boolean = false,
    val generalError: Throwable? = null,
    val saveButtonEnabled: Boolean = false,
    val autoScanButtonEnabled: Boolean = false,
    val batteryTestUiState: BatteryTestUiState = BatteryTestUiState.Loading,
) {

    sealed class ScreenState {
        object LoadingInverter: ScreenState()
        object AutoDiscoveredInverterFound: ScreenState()
        object ManualEntry: ScreenState()
        /**
         * The only screen phase that carries data: it keeps the error from the failed first load,
         * separate from generalError.
         */
        data class FailedInitialRetrieval(val error: Throwable): ScreenState()
        object BatteryTest: ScreenState()
    }
}
