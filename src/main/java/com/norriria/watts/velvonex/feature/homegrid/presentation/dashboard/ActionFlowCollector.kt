/*
 * Kicks off the view model's performance action, then relays every value performanceAction emits
 * to the given collector.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCollector(private val viewModel: HomegridDashboardViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.performanceAction()
        collector.emitAll(viewModel.performanceAction)
    }
}
