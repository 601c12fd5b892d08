/*
 * Converts the energy forecast action to UI state with toUiState and relays every resulting value;
 * emitAll suspends until that flow completes.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.toUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ControlPlanUiStateCollector(private val viewModel: HomegridDashboardViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.energyForecastAction.toUiState().also {
            collector.emitAll(it)
        }
    }
}
