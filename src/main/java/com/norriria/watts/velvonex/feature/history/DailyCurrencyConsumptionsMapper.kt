/*
 * Builds daily currency chart items from a result holding a list of device consumption records,
 * keyed by position. The injected function makes the items at DAY granularity, anchored at the
 * period start that getCurrentPeriodStartTime returns for the view model's clock. The items are
 * then sorted newest first, so key 0 always holds the item with the latest startTime.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableMap

class DailyCurrencyConsumptionsMapper(
    private val function: (List<DeviceConsumptionDomainModel>, LocalDateTime, DataDimension, Granularity, ZoneId) -> List<ConsumptionDataItem>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) {
    /**
     * For start times t1 < t2 < t3 that arrive as t1, t3, t2, the map becomes {0: t3, 1: t2, 2:
     * t1}.
     */
    suspend operator fun invoke(result: Result<List<DeviceConsumptionDomainModel>>, zoneId: ZoneId) = result.map {
        val responseToDailyMonetaryConsumption =
            function(it, BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.DAY, viewModel.clock), DataDimension.Currency, Granularity.DAY, zoneId)
                .sortedByDescending { item -> item.startTime }
                .withIndex()
                .associate { indexed -> indexed.index to indexed.value }
                .toImmutableMap()
        responseToDailyMonetaryConsumption
    }
}
