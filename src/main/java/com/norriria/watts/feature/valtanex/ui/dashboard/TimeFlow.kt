/*
 * Wraps a flow of five minute value lists so that collecting it runs each list through a
 * TimeCollector, giving the current hour and minute.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the current time each time new five minute values arrive
internal class TimeFlow(
    private val flow: Flow<List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>>,
    private val viewModel: DashboardViewModel
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects the upstream flow anew, since this class keeps no state.
        flow.collect(TimeCollector(collector, viewModel))
    }
}
