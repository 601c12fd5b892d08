package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadingDelayEmitter {
    suspend operator fun invoke(collector: FlowCollector<PowerFlowUiState>, state: PowerFlowUiState) {
        collector.emit(state)

        // Only loading states get the later timed-out emission; other states end after one emit.
        if (state !is PowerFlowUiState.Loading) return

        // Still loading after the delay: emit the timed-out loading state
        delay(3000L)
        // If the caller is cancelled during the delay, this emission never happens.
        collector.emit(PowerFlowUiState.Loading(true))
    }
}
