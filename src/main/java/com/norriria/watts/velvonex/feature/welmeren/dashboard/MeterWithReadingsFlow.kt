package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorates the flow such that the yearly readings are returned newest year first,
 * with their inner lists sorted descending.
 */
internal class MeterWithReadingsFlow(
    private val flow: Flow<Pair<WelmeRen, List<YearlyManualConsumption>>>,
    private val viewModel: WelmeRenDashboardViewModel
): Flow<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>
    ) {
        // Every collect runs the wrapped flow again, so the sorting is redone for each collector
        // and each emission.
        return flow.collect(
            MeterWithReadingsCollector(collector, viewModel)
        )
    }
}
