/*
 * Turns a date into an instant window in the given zone, then returns the first value that the
 * view model's fetchPrices flow emits for it, suspending until that value arrives.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.extensions.atEndOfDay
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.user.domain.model.Location
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first

internal class DayPricesCombiner(private val viewModel: Prices15minViewModel) {

    internal suspend operator fun invoke(
        location: Location,
        items: List<*>,
        refresh: Boolean,
        zoneId: ZoneId,
        date: LocalDate
    ): Any {
        val dateTime = date.atStartOfDay().atZone(zoneId)
        val firstInstant = dateTime.atStartOfDay().toInstant()
        // The upper bound is built from the day after date, so the window reaches into the
        // following day.
        val lastInstant = dateTime.plusDays(1).atEndOfDay().toInstant()
        return viewModel.fetchPrices(location, firstInstant, lastInstant, zoneId, items, refresh)
            .first()
    }
}
