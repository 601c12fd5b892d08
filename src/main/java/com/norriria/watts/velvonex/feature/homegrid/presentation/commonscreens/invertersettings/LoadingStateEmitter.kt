/*
 * Emits the Loading state; BatteryTestUiStateCollector runs it in onStart before collecting
 * anything else.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateEmitter(
    private val collector: FlowCollector<BatteryTestUiState>,
) {
    suspend operator fun invoke() = collector.emit(BatteryTestUiState.Loading)
}
