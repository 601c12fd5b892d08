/*
 * Builds the price screen's UI state from a possible error, a map of days to hourly prices, the
 * current selections and a time zone. Any error short-circuits to an error state. Otherwise every
 * day is passed to toUiState together with the day to display. That day is the selected day, or
 * else the day matching the view model's focused instant.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.velvonex.feature.price.model.toUiState
import java.time.ZoneId
import java.util.TreeMap

class PriceUiStateCombiner(private val viewModel: Prices15minViewModel) {
    suspend operator fun invoke(
        firstError: Throwable?,
        daysByDate: TreeMap<ChartDataItem.Day, List<ChartDataItem.Hour.Price>>,
        selectedHour: ChartDataItem.Hour.Price?,
        selectedDay: ChartDataItem.Day?,
        zone: ZoneId,
    ): PriceScreenUiState {
        val error = firstError
        if (error != null) {
            return PriceScreenUiState.Error(error)
        }
        // Without a selected day, fall back to the day containing the focused instant
        val dayToDisplay = selectedDay ?: run {
            // The date depends on the zone. For example, 23:30 UTC falls on the next calendar day
            // in a UTC+2 zone.
            val focusedDate = viewModel.focusedInstant.value
                ?.atZone(zone)
                ?.toLocalDate()
            // If focusedInstant is null or no key has a matching date, find returns null and no
            // day is chosen.
            daysByDate.keys.find { dayModel -> dayModel.date == focusedDate }
        }
        // TreeMap.toList keeps the map's key order, so the days reach toUiState sorted by the
        // map's comparator.
        val daysToShow = daysByDate.toList()

        return Result.Success(daysToShow)
            .toUiState(
                selectedHour,
                dayToDisplay,
                zone,
                co2Available = true,
                r3Available = true
            )
    }
}
