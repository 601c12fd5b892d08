/*
 * Models the price screen as Loading, as Error with its cause, or as Ready. Ready subclasses
 * supply a target index, the current period's index and an optional selected point compared
 * against now.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class PriceScreenUiState {

    /**
     * This is a member extension, so it can be called only inside a PriceScreenUiState scope. It
     * returns null for Error and Loading.
     */
    fun <R> PriceScreenUiState.ifReady(block: Ready.() -> R): R? = if (this is Ready) block() else null

    @Immutable
    data class Error(val throwable: Throwable) : PriceScreenUiState()

    @StabilityInferred(parameters = 1)
    data object Loading : PriceScreenUiState()

    @StabilityInferred(parameters = 1)
    sealed class Ready(
        open val targetValuesIndex: Int,
        open val currentValuesIndex: Int,
        open val selectedValue: SelectedValue?
    ) : PriceScreenUiState() {

        @Immutable
        data class SelectedValue(
            val value: ChartDataItem,
            val differenceVsNow: Double?
        )
    }
}
