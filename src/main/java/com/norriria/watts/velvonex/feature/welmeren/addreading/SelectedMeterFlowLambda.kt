/*
 * Streams the meter item that a reading is being added for, wrapped in Result, into the collector.
 * In picker mode it follows the view model's selected item. With a fixed id it rebuilds the item
 * from the use case. With neither, it emits Loading once.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithReadingsUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend inline fun SelectedMeterFlowLambda(
    vm: AddWelmeRenReadingViewModel,
    meterUseCase: ObserveWelmeRenWithReadingsUseCase,
    collector: FlowCollector<Result<AddWelmeRenReadingViewModel.MeterItem>>,
) {
    // Picker mode follows the chosen meter; otherwise the fixed welmeRenId is observed.
    val flow =
        if (vm.isMeterSelectable()) vm.selectedMeterItem.asResult()
        else if (vm.welmeRenId != null)
            // Each emission is destructured into meter and readings and rebuilt into a fresh item.
            meterUseCase(vm.welmeRenId).map { (meter, readings) -> vm.buildMeterItem(meter, readings) }
                .asResult()
        else flowOf<Result<AddWelmeRenReadingViewModel.MeterItem>>(Result.Loading)

    flow.collect(collector::emit)
}
