/*
 * Turns each upstream list of five minute values into one total of consumed energy since local
 * midnight, recomputing midnight from the view model's clock and zone on every list.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumedSumCollector(
    private val collector: FlowCollector<Double>,
    private val viewModel: DashboardViewModel
): FlowCollector<List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>> {
    override suspend fun emit(value: List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>) {
        val beginningOfDay = Instant.now(viewModel.clock).atZone(viewModel.clock.zone).truncatedTo(ChronoUnit.DAYS).toInstant()
        // An entry starting exactly at midnight counts; an empty result sums to 0.0.
        val beginningOfDaysValues = value.filter { it.startsAt >= beginningOfDay }

        collector.emit(beginningOfDaysValues.sumOf { it.consumed })
    }
}
