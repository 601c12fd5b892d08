package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorates a flow collector such that the yearly readings are passed on newest year first,
 * with their inner lists sorted descending.
 */
internal class MeterWithReadingsCollector(
    private val collector: FlowCollector<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>,
    private val viewModel: WelmeRenDashboardViewModel
) : FlowCollector<Pair<WelmeRen, List<YearlyManualConsumption>>> {
    override suspend fun emit(value: Pair<WelmeRen, List<YearlyManualConsumption>>) {
        // Years are put newest first before their inner lists are sorted, and the result becomes
        // an ImmutableList for the downstream collector. The meter passes through unchanged.
        val orderedByYearDescending = viewModel.sortInnerListsDescending(
            value.second.sortedWith(YearlyConsumptionDescendingComparator())
        ).toImmutableList()

        collector.emit(value.first to orderedByYearDescending)
    }
}
