package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

suspend fun CoroutineScope.YearlyConsumptionCollector(viewModel: WelmeRenDashboardViewModel, meterId: String) {
    val meterState = viewModel.meterState.value
    // Returns without loading unless the meter state is a success whose pair's first item is a
    // WelmeRen.
    val meter = ((meterState as? Result.Success<*>)?.value as Pair<*, *>?)?.first as WelmeRen? ?: return
    // Yearly consumption is looked up by location, so a meter without a location id loads nothing.
    val id = meter.locationId ?: return

    // Only load when there is no result yet or the previous attempt failed
    val result = viewModel.resultsState.value[meterId]
    if (result is Result.Loading) return

    if (result is Result.Success) return

    // Suspends until the use case's flow completes.
    viewModel.yearlyConsumptionUseCase(id, meterId)
        .asResult()
        .flowOn(viewModel.dispatcher)
        .collect(WelmeRenDashboardResultCollector(viewModel, this, meterId))
}
