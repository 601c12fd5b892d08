package com.norriria.watts.feature.valtanex.ui.dashboard

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the five minute values to the energy produced since the start of today
internal class ProducedSumFlow(
    private val flow: Flow<List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>>,
    private val viewModel: DashboardViewModel
): Flow<Double> {
    /**
     * Each collection wraps the upstream in a new collector, so the start of the day is recomputed
     * for every emitted list.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(ProducedSumCollector(collector, viewModel))
    }
}
