package com.norriria.watts.feature.valtanex.ui.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the current time, with seconds, each time the upstream flow emits
internal class FormattedTimeFlow<T>(
    private val flow: Flow<T>,
    private val viewModel: DashboardViewModel
): Flow<String> {
    /**
     * Upstream values are discarded, so any element type T works.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FormattedTimeCollector(collector, viewModel))
    }
}
