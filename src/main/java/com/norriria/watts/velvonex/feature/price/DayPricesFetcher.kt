/*
 * Builds the price stream for one location and zone. With day granularity it may first emit a
 * one-shot snapshot that starts 31 days back, then it forwards the full stream. Both come from the
 * view model's observeAllComputedNortaVel and are mapped with mapWithZone. If the snapshot fails,
 * it becomes an empty list, so the full stream still follows.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.velvonex.Granularity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DayPricesFetcher(private val viewModel: PriceViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<List<ComputedElectricityPrice>>,
        it: Triple<LocationId, ZoneId, Boolean>,
    ) {
        val locationId = it.first

        // With day granularity, first emit the prices of the last 31 days when no day is selected
        // or the selected day lies less than 31 days back.
        if (viewModel.granularity.value == Granularity.DAY) {
            val selectedDay = viewModel.selectedDay.value
            // A selected day with a null date skips the snapshot, because the null comparison is
            // not true. Example: for a date 10 days back, adding 31 days still lands after today,
            // so the snapshot is emitted; for a date 40 days back it is not.
            if (selectedDay == null || true == selectedDay.date?.plusDays(31)?.isAfter(LocalDate.now(it.second))) {
                // first() takes only the first list; NoSuchElementException means the flow ended
                // without emitting one.
                val dayPrices = try {
                    viewModel.observeAllComputedNortaVel(locationId, Instant.now().minus(31, ChronoUnit.DAYS), it.second, it.third).map { prices ->
                        prices.mapWithZone(it.second)
                    }.first()
                } catch (ex: NoSuchElementException) {
                    emptyList()
                } catch (ex: DataNotAvailableException) {
                    emptyList()
                }
                collector.emit(dayPrices)
            }
        }

        collector.emitAll(
            viewModel.observeAllComputedNortaVel(locationId, null, it.second, it.third).map { prices ->
                prices.mapWithZone(it.second)
            }
        )
    }
}
