package com.norriria.watts.velvonex.feature.history.electricity.components

import androidx.compose.runtime.Immutable

/**
 * Lets Compose skip recomposition for equal instances, so fields must not change after
 * construction.
 */
@Immutable
data class ConsumptionBreakdown(
    val baseConsumption: Double? = null,
    val variableConsumption: Double? = null,
    val baseConsumptionPercentage: Int? = null,
    val variableConsumptionPercentage: Int? = null,
) {
    /**
     * True for a default instance.
     */
    fun areAllValuesNull() =
        baseConsumption == null &&
                variableConsumption == null &&
                baseConsumptionPercentage == null &&
                variableConsumptionPercentage == null
}
