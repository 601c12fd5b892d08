package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.core.common.result.Result
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps a successful price plan result to UI models, sorted descending first and then ascending.
 * Error and loading results are passed on unchanged.
 */
internal class UiPricePlansSortLambda(
    private val viewModel: EditAutomaticMeterViewModel,
    private val zoneId: ZoneId,
) : suspend (Result<List<PricePlan>>) -> Result<ImmutableList<UiPricePlan>> {

    /**
     * Start dates sort newest first, and plans sharing a start date sort by name, so "A" comes
     * before "B". The sort is stable, so rows equal in both keep their mapped order.
     */
    override suspend fun invoke(result: Result<List<PricePlan>>): Result<ImmutableList<UiPricePlan>> =
        when (result) {
            is Result.Success -> Result.Success(
                viewModel.mapPlansToUiModels(result.value, zoneId)
                    .sortedWith(
                        compareByDescending<UiPricePlan> { it.startDate }
                            .thenBy { it.name }
                    )
                    .toImmutableList()
            )
            is Result.Error -> result
            is Result.Loading -> result
        }
}
