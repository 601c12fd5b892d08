/*
 * Builds monthly chart items measured in the given device unit. The injected function works at
 * MONTH granularity, anchored at the current period start from the view model's clock. The output
 * is sorted newest first and indexed, so key 0 holds the most recent item.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableMap

class MonthlyUnitConsumptionsMapper(
    private val function: (List<DeviceConsumptionDomainModel>, LocalDateTime, DataDimension, Granularity, ZoneId) -> List<ConsumptionDataItem>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) {
    suspend operator fun invoke(result: Result<List<DeviceConsumptionDomainModel>>, zoneId: ZoneId, unit: DeviceUnit) = result.map {
        // Three items with start times t1 < t2 < t3 map to {0: t3, 1: t2, 2: t1}, whatever order
        // the function returned them in.
        function(it, BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.MONTH, viewModel.clock), DataDimension.Unit(unit), Granularity.MONTH, zoneId)
            .sortedByDescending { item -> item.startTime }
            .withIndex()
            .associate { indexed -> indexed.index to indexed.value }
            .toImmutableMap()
    }
}
