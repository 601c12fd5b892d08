/*
 * Turns a consumption result into weekly currency pages keyed by position, passing Loading and
 * Error results through unchanged. On success, pages built from the current week's start are
 * sorted newest first and indexed, so key 0 is the latest page.
 */
package com.norriria.watts.velvonex.feature.history

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.LocalDateTime
import java.time.ZoneId

class WeeklyConsumptionLambda(
    private val weeklyFunction: (
        List<*>,
        LocalDateTime,
        DataDimension,
        Granularity,
        ZoneId,
    ) -> List<ConsumptionPageItem>,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
) {
    suspend operator fun invoke(
        consumptionResult: Result<List<*>>,
        zoneId: ZoneId,
    ) = when (consumptionResult) {
        is Result.Loading -> consumptionResult
        is Result.Success -> {
            // Example: pages for three consecutive weeks map to keys 0, 1 and 2, newest to oldest.
            // Pages with equal start times keep their order because sortedByDescending is stable.
            i0_2.g(
                weeklyFunction.invoke(
                    consumptionResult.value,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.WEEK, viewModel.clock),
                    DataDimension.Currency,
                    Granularity.WEEK,
                    zoneId,
                )
                    .sortedByDescending(ConsumptionPageItem::startTime)
                    .withIndex()
                    .associate { it.index to it.value }
            )
        }
        is Result.Error -> consumptionResult
    }
}
