/*
 * Represents the heating history screen as ready data with price plans, a failure carrying its
 * throwable, loading, or one of two empty cases.
 */
package com.norriria.watts.velvonex.feature.history.heating.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderData

sealed class HeatingUiState {
    @Immutable
    data class Ready(
        val headerData: HeaderData<ConsumptionBreakdownType>?,
        val pricePlans: ActivePricePlans,
    ) : HeatingUiState()

    @Immutable
    data class Error(val throwable: Throwable) : HeatingUiState()
    data object Loading : HeatingUiState()
    data object NoConsumptions : HeatingUiState()
    data object NoDevice: HeatingUiState()

    /**
     * Runs the block only when this state is Ready and returns its result, otherwise null.
     */
    fun <R> HeatingUiState.ifReady(block: Ready.() -> R): R? = (this as? Ready)?.block()
}
