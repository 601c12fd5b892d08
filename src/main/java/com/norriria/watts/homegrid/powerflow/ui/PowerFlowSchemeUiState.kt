/*
 * Models the power flow scheme as one of four states that all carry icons, where only
 * ReadyWithPowerFlow also holds values, hold data, directions and a fill percentage.
 */
package com.norriria.watts.homegrid.powerflow.ui

/**
 * UI state of the power flow scheme
 */
sealed class PowerFlowSchemeUiState(open val icons: Icons) {
    /**
     * These accessors return null for every state except ReadyWithPowerFlow, so callers need no
     * type check.
     */
    fun values(): Values? = (this as? ReadyWithPowerFlow)?.values
    fun onHold(): OnHold? = (this as? ReadyWithPowerFlow)?.onHold
    fun directions(): Directions? = (this as? ReadyWithPowerFlow)?.directions

    class Loading(
        override val icons: Icons,
    ) : PowerFlowSchemeUiState(icons)

    class Error(
        val error: Throwable,
        override val icons: Icons,
    ) : PowerFlowSchemeUiState(icons)

    class ReadyWithoutPowerFlow(
        override val icons: Icons
    ) : PowerFlowSchemeUiState(icons)

    class ReadyWithPowerFlow(
        val values: Values,
        override val icons: Icons,
        val onHold: OnHold,
        val directions: Directions,
        val percentFilledLeft: Double?,
    ) : PowerFlowSchemeUiState(icons)
}
