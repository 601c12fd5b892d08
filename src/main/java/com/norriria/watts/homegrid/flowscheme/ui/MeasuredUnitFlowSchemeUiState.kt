/*
 * Models the flow scheme screen as one of four states, all carrying icons; only ReadyWithPowerFlow
 * holds readings, hold flags, directions, unit and callbacks. The base-class accessors safe-cast
 * to that state, so they return null for every other state.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.runtime.Immutable

@Immutable
sealed class MeasuredUnitFlowSchemeUiState(open val icons: Icons) {

    fun directions(): Directions? = (this as? ReadyWithPowerFlow)?.directions
    fun values(): Values? = (this as? ReadyWithPowerFlow)?.values
    fun onHold(): OnHold? = (this as? ReadyWithPowerFlow)?.onHold
    fun unit(): String? = (this as? ReadyWithPowerFlow)?.unit
    fun showDecimalDigits(): Int? = (this as? ReadyWithPowerFlow)?.showDecimalDigits

    /**
     * showDecimalDigits defaults to 2; percentFilledLeft and cardClickCallbacks have no base-class
     * accessor, so reading them needs a cast.
     */
    @Immutable
    class ReadyWithPowerFlow(
        override val icons: Icons,
        val values: Values,
        val onHold: OnHold,
        val directions: Directions,
        val unit: String,
        val showDecimalDigits: Int = 2,
        val percentFilledLeft: Double?,
        val cardClickCallbacks: CardClickCallbacks,
    ) :
        MeasuredUnitFlowSchemeUiState(icons)

    @Immutable
    class ReadyWithoutPowerFlow(override val icons: Icons) :
        MeasuredUnitFlowSchemeUiState(icons)

    @Immutable
    class Loading(
        override val icons: Icons,
        val isTakingLonger: Boolean = false,
    ) :
        MeasuredUnitFlowSchemeUiState(icons)

    @Immutable
    class Error(
        override val icons: Icons,
        val error: Throwable,
    ) :
        MeasuredUnitFlowSchemeUiState(icons)
}
