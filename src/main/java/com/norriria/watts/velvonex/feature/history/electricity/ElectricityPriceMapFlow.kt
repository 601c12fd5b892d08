/*
 * Wraps a nullable price-list flow so that collecting it yields one map per upstream emission,
 * built by ElectricityPriceMapCollector, with nulls passed through as null.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ElectricityPriceMapFlow(private val flow: Flow<List<ElectricityPriceDomainModel>?>) : Flow<Map<OffsetDateTime, Double>?> {
    override suspend fun collect(collector: FlowCollector<Map<OffsetDateTime, Double>?>) {
        flow.collect(ElectricityPriceMapCollector(collector))
    }
}
