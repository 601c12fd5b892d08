/*
 * Converts each upstream price list into a map from converted start time to adjusted price, and
 * emits null when the list itself is null.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector

class ElectricityPriceMapCollector(private val collector: FlowCollector<Map<OffsetDateTime, Double>?>) : FlowCollector<List<ElectricityPriceDomainModel>?> {
    public override suspend fun emit(value: List<ElectricityPriceDomainModel>?) {
        return collector.emit(
            value?.associate {
                (with(DateUtils) { it.from.toUtcOffsetDateTime() } to it.priceElectricity.value
                    .multiply(primaryFactor)
                    .subtract(secondaryFactor)
                    .toDouble())
            }
        )
    }
}
