package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Prepares weekly consumption data in units by transforming raw data using a provided use case,
 * sorting it with the newest entry first and keying it by its position.
 *
 * The transformation is based on the start of the current week determined by the provided zone.
 * Error and loading results are passed on unchanged.
 */
class WeeklyConsumptionsInUnitsLambda(
    private val weeklyConsumptionsInUnitsUseCase: (
        List<WeeklyConsumptionsDomainModel>,
        LocalDateTime,
        DataDimension,
        Granularity,
        ZoneId
    ) -> List<WeeklyConsumptionsDomainModel>,
    private val clock: Clock
) : suspend (Result<List<WeeklyConsumptionsDomainModel>>, ZoneId, DeviceUnit) -> Result<ImmutableMap<Int, WeeklyConsumptionsDomainModel>> {

    /**
     * Error and Loading are returned as the same instance; only Success is transformed.
     */
    override suspend fun invoke(
        consumptionSideEffects: Result<List<WeeklyConsumptionsDomainModel>>,
        zoneId: ZoneId,
        unit: DeviceUnit
    ): Result<ImmutableMap<Int, WeeklyConsumptionsDomainModel>> = when (consumptionSideEffects) {
        is Result.Success -> {
            // The same granularity drives both the period-start calculation and the use case, so
            // they stay aligned.
            val granularity = Granularity.WEEK
            // The injected clock is the only time source, so a fixed Clock fixes the current week
            // start. Key 0 is always the newest week. For example, weeks starting on the 1st, 8th
            // and 15th give keys 0→15th, 1→8th, 2→1st. Equal start times keep the use-case order.
            Result.Success(
                weeklyConsumptionsInUnitsUseCase(
                    consumptionSideEffects.data,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, granularity, clock),
                    DataDimension.Unit(unit),
                    granularity,
                    zoneId
                ).sortedByDescending { it.startTime }.withIndex().associate { indexedValue ->
                    indexedValue.index to indexedValue.value
                }.toImmutableMap()
            )
        }
        is Result.Error -> consumptionSideEffects
        is Result.Loading -> consumptionSideEffects
    }
}
