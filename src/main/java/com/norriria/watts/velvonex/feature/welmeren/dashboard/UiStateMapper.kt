/*
 * Maps a meter result to a dashboard UI state. Loading passes through, and an error without an
 * exception gets a generic one. A success becomes a no-data state or a success state holding the
 * meter, its consumptions, a chosen consumption and the results map.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

internal fun UiStateMapper(
    result: Result<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>,
    consumption: YearlyManualConsumption?,
    results: ImmutableMap<String, Result<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>>
): WelmeRenDashboardUiState = when (result) {
    is Result.Loading -> WelmeRenDashboardUiState.Loading
    is Result.Error -> WelmeRenDashboardUiState.Error(result.exception ?: Exception("Unknown error"))
    is Result.Success -> {
        // The pair's first item is the meter, and its second is the list of yearly consumptions.
        val (meter, consumptions) = result.value
        when {
            // An empty list shows the meter with no data, which also keeps last() below from
            // throwing. Otherwise, a null chosen consumption falls back to the latest entry in the
            // list.
            consumptions.isEmpty() -> WelmeRenDashboardUiState.NoData(meter)
            else -> WelmeRenDashboardUiState.Success(
                meter = meter,
                readings = consumptions,
                consumption = consumption ?: consumptions.last(),
                results = results
            )
        }
    }
}
