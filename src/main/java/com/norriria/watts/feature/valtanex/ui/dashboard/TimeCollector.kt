/*
 * Ignores the contents of each list of five minute values and emits the current time as 24-hour
 * hours and minutes.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: DashboardViewModel
): FlowCollector<List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>> {
    override suspend fun emit(value: List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>) {
        val formatterDate = DateTimeFormatter.ofPattern("HH:mm")
        // The instant comes from the view model's clock but is shown in the fixed Copenhagen zone,
        // not the clock's own zone.
        val formattedTime = Instant.now(viewModel.clock).atZone(
            ZoneId.of("Europe/Copenhagen")
        ).format(formatterDate)

        collector.emit(formattedTime)
    }
}
