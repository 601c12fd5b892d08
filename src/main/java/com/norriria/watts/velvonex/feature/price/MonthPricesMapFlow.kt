package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: each collect collects the upstream flow again and routes every item through a
 * MonthPricesMapCollector built with this zone.
 */
internal class MonthPricesMapFlow(
    private val flow: Flow<Result<List<MonthPrices>>>,
    private val zoneId: ZoneId
): Flow<Result<List<MonthPrices>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<MonthPrices>>>) {
        flow.collect(MonthPricesMapCollector(collector, zoneId))
    }
}
