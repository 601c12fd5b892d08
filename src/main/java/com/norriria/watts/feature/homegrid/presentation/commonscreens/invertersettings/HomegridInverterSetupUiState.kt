/*
 * Immutable snapshot that the inverter setup screen renders; the defaults mean loading, with no
 * inverter types, no error and both buttons disabled.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.feature.homegrid.domain.model.InverterType

data class HomegridInverterSetupUiState(
    val inverterTypes: List<InverterType>? = null,
    val screenState: ScreenState = ScreenState.LoadingInverter,
    val isLoadingSaving: Boolean = false,
    val isLoadingBattery: Boolean = false,
    val generalError: Throwable? = null,
    val saveButtonEnabled: Boolean = false,
    val autoScanButtonEnabled: Boolean = false
) {
    /**
     * BaseHomegridInverterViewModel picks one value in priority order: failure, then loading, then
     * read-only for auto-discovered settings, then manual entry.
     */
    enum class ScreenState {
        FailedInitialRetrieval, LoadingInverter, ManualEntry, ReadOnlyData
    }
}
