/*
 * Builds monthly currency chart items keyed by position. The injected function makes items at
 * MONTH granularity, anchored at the current period start taken from the view model's clock. The
 * list is sorted by startTime from newest to oldest and keyed 0, 1, 2, so key 0 is the latest
 * item.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableMap

class MonthlyCurrencyConsumptionsMapper(
    private val function: (List<DeviceConsumptionDomainModel>, LocalDateTime, DataDimension, Granularity, ZoneId) -> List<ConsumptionDataItem>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) {
    suspend operator fun invoke(result: Result<List<DeviceConsumptionDomainModel>>, zoneId: ZoneId) = result.map {
        function(it, BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.MONTH, viewModel.clock), DataDimension.Currency, Granularity.MONTH, zoneId)
            .sortedByDescending { item -> item.startTime }
            .withIndex()
            .associate { indexed -> indexed.index to indexed.value }
            .toImmutableMap()
    }
}
