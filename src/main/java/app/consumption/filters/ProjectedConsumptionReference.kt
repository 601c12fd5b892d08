/*
 * Exposes calculateProjectedConsumption as a two-argument function object, passing both
 * consumption values through in the same order and returning its result.
 */
package app.consumption.filters

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.model.calculateProjectedConsumption

internal object ProjectedConsumptionReference : Function2<ConsumptionData, ConsumptionData, ConsumptionData> {
    override fun invoke(a: ConsumptionData, b: ConsumptionData): ConsumptionData {
        return calculateProjectedConsumption(a, b)
    }
}
