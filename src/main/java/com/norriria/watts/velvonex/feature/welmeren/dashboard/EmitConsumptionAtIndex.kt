/*
 * Feeds the collector the view model's meter readings, each mapped by ConsumptionAtIndexLambda for
 * one index to a nullable success state.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal suspend fun FlowCollector<WelmeRenDashboardUiState.Success?>.emitConsumptionAtIndex(
    viewModel: WelmeRenDashboardViewModel,
    index: Int
) {
    // mapLatest cancels an unfinished mapping when newer readings arrive.
    emitAll(viewModel.meterWithReadings.mapLatest(ConsumptionAtIndexLambda(index)))
}
