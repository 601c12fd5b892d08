package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Prepares yearly consumption data in currency by transforming raw data using a provided use case,
 * sorting it with the newest entry first and keying it by its position.
 *
 * The transformation is based on the start of the current year determined by the provided zone.
 * Error and loading results are passed on unchanged.
 */
class YearlyConsumptionInCurrencyLambda(
    private val yearlyConsumptionInCurrencyUseCase: (
        List<YearlyConsumptionDomainModel>,
        LocalDateTime,
        DataDimension,
        Granularity,
        ZoneId
    ) -> List<YearlyConsumptionDomainModel>,
    private val clock: Clock
) : suspend (Result<List<YearlyConsumptionDomainModel>>, ZoneId) -> Result<ImmutableMap<Int, YearlyConsumptionDomainModel>> {

    /**
     * Error and Loading are returned as the same instance; only Success is transformed.
     */
    override suspend fun invoke(
        consumptionSideEffects: Result<List<YearlyConsumptionDomainModel>>,
        zoneId: ZoneId
    ): Result<ImmutableMap<Int, YearlyConsumptionDomainModel>> = when (consumptionSideEffects) {
        is Result.Success -> {
            // The same granularity feeds both the period start and the use case, so they cannot
            // disagree.
            val granularity = Granularity.YEAR
            // Key 0 is the newest year. For example, years 2022, 2023 and 2024 give 0→2024,
            // 1→2023, 2→2022. Equal start times keep the use-case order, since the sort is stable.
            Result.Success(
                yearlyConsumptionInCurrencyUseCase(
                    consumptionSideEffects.data,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, granularity, clock),
                    DataDimension.Currency,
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
