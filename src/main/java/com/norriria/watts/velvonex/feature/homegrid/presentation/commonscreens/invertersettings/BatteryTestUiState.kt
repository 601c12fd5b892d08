/*
 * Describes the battery test panel as one of four states, each fixing whether continue, restart
 * and the info are available. Loading enables none of them, FailedStart and Interrupted carry the
 * throwable and enable all three, and Ready takes all three flags from its caller.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.compose.runtime.Immutable

sealed class BatteryTestUiState(
    open val isContinueAllowed: Boolean,
    open val isRestartAllowed: Boolean,
    open val isInfoShown: Boolean
) {
    object Loading : BatteryTestUiState(
        isContinueAllowed = false,
        isRestartAllowed = false,
        isInfoShown = false
    )
    
    @Immutable
    data class FailedStart(
        val throwable: Throwable
    ) : BatteryTestUiState(
        isContinueAllowed = true,
        isRestartAllowed = true,
        isInfoShown = true
    )
    
    /**
     * Overrides the open properties with its own constructor values, so the flags read through the
     * base type match whatever was passed here.
     */
    data class Ready(
        val test: BatteryTestUi,
        override val isContinueAllowed: Boolean,
        override val isRestartAllowed: Boolean,
        override val isInfoShown: Boolean
    ) : BatteryTestUiState(
        isContinueAllowed = isContinueAllowed,
        isRestartAllowed = isRestartAllowed,
        isInfoShown = isInfoShown
    )
    
    @Immutable
    data class Interrupted(
        val test: BatteryTestUi,
        val throwable: Throwable
    ) : BatteryTestUiState(
        isContinueAllowed = true,
        isRestartAllowed = true,
        isInfoShown = true
    )
}
