/*
 * Holds display settings for a history consumption bar: a forecast flag plus optional electricity
 * extras, marked @Immutable so Compose can skip recomposing when values are equal.
 */
package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType

@Immutable
data class HistoryConsumptionBarProperties(
    val showForecast: Boolean,
    val additionalPropertiesElectricity: ElectricityHistoryConsumptionBarProperties?
) {
    /**
     * Electricity extras, where the breakdown type is nullable.
     */
    @Immutable
    data class ElectricityHistoryConsumptionBarProperties(
        val consumptionBreakdown: ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?
    )
}
