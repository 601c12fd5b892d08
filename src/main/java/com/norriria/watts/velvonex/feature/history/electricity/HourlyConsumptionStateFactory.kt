/*
 * Turns one of two hourly flows from productionHistoryDataImpl into a StateFlow, shared in the
 * given scope and collected upstream on the given dispatcher.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Factory for creating StateFlow instances for hourly consumption/costs data
 * Indices: 0 = hourly consumption costs, any other = hourly consumptions
 */
internal class HourlyConsumptionStateFactory(
    private val productionHistoryDataImpl: PreparesProductionHistoryDataImpl,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val index: Int
) {
    /**
     * Each call builds a new StateFlow, so calling twice starts two separate sharings of the
     * upstream. flowOn sits before stateIn, so only upstream collection moves to the dispatcher.
     * Subscribers see Loading until the first value arrives. Upstream keeps running for 5 seconds
     * after the last subscriber leaves, so a short gap does not restart it.
     */
    operator fun invoke(): StateFlow<Result<Any>> = when (index) {
        0 -> productionHistoryDataImpl
            .dailyConsumptionsInCurrency
            .hourlyCostsFlow()
            .flowOn(dispatcher)
            .stateIn(
                scope = scope,
                initialValue = Result.Loading,
                started = SharingStarted.WhileSubscribed(
                    stopTimeoutMillis = 5_000
                )
            )
        else -> productionHistoryDataImpl
            .dailyConsumptionsInUnits
            .hourlyConsumptionsFlow()
            .flowOn(dispatcher)
            .stateIn(
                scope = scope,
                initialValue = Result.Loading,
                started = SharingStarted.WhileSubscribed(
                    stopTimeoutMillis = 5_000
                )
            )
    }
}
