/*
 * Chooses between the state-of-charge and the history battery chart.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

enum class BatteryChartType {
    STATE_OF_CHARGE,
    HISTORY,
}
