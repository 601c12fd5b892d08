/*
 * On success, builds yearly consumption items with the injected function, counting from the start
 * of the current year period in the given zone. It then sorts them newest first and maps each
 * position to its item before passing the map to i0_2.g. Error and loading results are returned
 * unchanged.
 */
package com.norriria.watts.velvonex.feature.history

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.functions.Function5

/**
 * The view model supplies only the clock used to find the current period's start, so a fixed clock
 * pins that start. Positions begin at 0, so three items become keys 0, 1 and 2 from newest to
 * oldest.
 */
class YearlyConsumptionsInUnitsFunction(
    private val function: Function5<List<*>, LocalDateTime, DataDimension.Unit, Granularity, ZoneId, List<ConsumptionPageItem>>,
    private val model: BaseHistoryViewModel<*, *, *, *>
) {
    // Newest yearly items first, keyed by their position in that order.
    suspend operator fun invoke(result: Result<List<*>>, zoneId: ZoneId, it: DeviceUnit) = when(result) {
        is Result.Success -> i0_2.g(
            function(
                result.value,
                BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.YEAR, model.clock),
                DataDimension.Unit(it),
                Granularity.YEAR,
                zoneId,
            ).sortedWith(YearlyConsumptionsInUnitsComparator()).withIndex().associate { (index, item) -> index to item }
        )
        is Result.Error -> result
        is Result.Loading -> result
    }
}
