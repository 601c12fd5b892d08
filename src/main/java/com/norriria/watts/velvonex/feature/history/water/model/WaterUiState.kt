/*
 * Models the water history screen's states as a closed set, so a when over WaterUiState needs no
 * else branch. Only Ready carries screen data, Error carries its cause, and the three objects mark
 * loading, no device and an empty history.
 */
package com.norriria.watts.velvonex.feature.history.water.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderData

sealed class WaterUiState {

    @Immutable
    data class Ready(
        val headerData: HeaderData<ConsumptionBreakdownType>?,
        val pricePlans: ActivePricePlans
    ) : WaterUiState()

    @StabilityInferred(parameters = 1)
    data object Loading : WaterUiState()

    @StabilityInferred(parameters = 1)
    data object NoDevice : WaterUiState()

    @StabilityInferred(parameters = 1)
    data object NoConsumptions : WaterUiState()

    @Immutable
    data class Error(val throwable: Throwable) : WaterUiState()

    /**
     * Runs [block] on the [Ready] state.
     * Returns null for any other state.
     */
    inline fun <R> WaterUiState.ifReady(block: Ready.() -> R): R? =
        if (this is Ready) block() else null
}
