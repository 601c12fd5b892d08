/*
 * Pairs the variable and base consumption sources for side-by-side comparison.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

data class EnergySourceComparison(
    val variableConsumptionSource: EnergySource,
    val baseConsumptionSource: EnergySource
)
