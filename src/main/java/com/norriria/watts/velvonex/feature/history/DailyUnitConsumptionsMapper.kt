/*
 * Builds daily chart items measured in the given device unit and keyed by position. The injected
 * function makes the items at DAY granularity, anchored at the current period start taken from the
 * view model's clock, and the result is ordered newest first.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableMap

class DailyUnitConsumptionsMapper(
    private val function: (List<DeviceConsumptionDomainModel>, LocalDateTime, DataDimension, Granularity, ZoneId) -> List<ConsumptionDataItem>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) {
    suspend operator fun invoke(result: Result<List<DeviceConsumptionDomainModel>>, zoneId: ZoneId, unit: DeviceUnit) = result.map {
        // Sorting happens before withIndex so that the keys follow time order: key 0 is the latest
        // startTime, key 1 the next older, and so on.
        val data = function(it, BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.DAY, viewModel.clock), DataDimension.Unit(unit), Granularity.DAY, zoneId)
            .sortedByDescending { item -> item.startTime }
            .withIndex()

        data.associate { indexed -> indexed.index to indexed.value }.toImmutableMap()
    }
}
