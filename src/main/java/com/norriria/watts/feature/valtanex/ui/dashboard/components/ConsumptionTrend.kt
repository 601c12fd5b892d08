/*
 * Enum with three trend states, Up, Down and Constant, and no logic.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

enum class ConsumptionTrend {
    Up,
    Down,
    Constant,
}
