/*
 * Maps a loading, failed or successful result of day-to-hourly CO2 series to a price screen UI
 * state. On success, the code checks the current date and hour in the given timezone. From that it
 * finds today, the latest day that is not in the future, the current hour and the index to show.
 * These are combined with any selected hour into a Co2Day. Empty data, or no usable day, gives an
 * Error state instead.
 */
@file:JvmName("Co2DayKt")

package com.norriria.watts.velvonex.feature.price.model

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.DataNotAvailableException
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready.SelectedValue
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.max

fun Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>?.toUiState(
    selectedHourCo2: ChartDataItem.Hour.Co2?,
    focusedDay: ChartDataItem.Day?,
    timezone: ZoneId
): PriceScreenUiState =
    when (this) {
        is Result.Error -> {
            // A missing exception is replaced, so the Error state always carries a throwable.
            PriceScreenUiState.Error(throwable = exception ?: Exception("Unknown exception"))
        }

        Result.Loading -> {
            PriceScreenUiState.Loading
        }

        is Result.Success -> {
            // ifEmpty turns an empty list into null, so the elvis after run yields
            // DataNotAvailableException.
            val currentDayCo2 = data.ifEmpty { null }?.run {
                val currentDayViewModelIndex =
                    indexOfFirst { (day, _) -> day.date.isEqual(LocalDate.now(timezone)) }
                // This is the first entry dated today or earlier, or -1 if every day is in the
                // future.
                val lastViewedHistoricViewModelIndex =
                    indexOfFirst { (day, _) -> day.date.isBefore(LocalDate.now(timezone).plusDays(1)) }

                val todayCo2 = data.getOrNull(currentDayViewModelIndex)

                // Prefer the given focus, then today, then the latest day not in the future
                val day = focusedDay
                    ?: todayCo2?.first
                    ?: data.getOrNull(lastViewedHistoricViewModelIndex)?.first
                    ?: return PriceScreenUiState.Error(Exception("No historic or today CO2 found"))

                // The lookup runs only within today's entry and matches on the hour, so at 14:37
                // an entry at 14:00 counts; it is null when today is absent.
                val currentHourCo2 = todayCo2?.second
                    ?.find { hour ->
                        hour.time.truncatedTo(ChronoUnit.HOURS) == LocalDateTime.now(
                            timezone
                        ).truncatedTo(ChronoUnit.HOURS)
                    }

                // Either index may be -1; for example, with today missing (-1) and the first past
                // day at 3, the result is 3.
                val currentValuesIndex =
                    max(currentDayViewModelIndex, lastViewedHistoricViewModelIndex)

                // The difference is the selected hour's value minus the current hour's, e.g. 120 -
                // 80 = 40, and it is null when there is no current hour.
                val selectedCo2Value = selectedHourCo2?.let { hour ->
                    SelectedValue(
                        hour,
                        currentHourCo2?.value?.let { value ->
                            hour.value - value
                        }
                    )
                }
                // The breakdown comes from the selected hour, or else from the current hour, but
                // only when that hour is a Co2 entry.
                Co2Day(
                    hourlyCo2 = this,
                    focusedDay = day,
                    currentHourCo2 = currentHourCo2,
                    currentValuesIndex = currentValuesIndex,
                    selectedValue = selectedCo2Value,
                    energySourceBreakdownData = selectedHourCo2?.breakdownData
                        ?: (currentHourCo2 as? ChartDataItem.Hour.Co2)?.breakdownData
                )
            } ?: return PriceScreenUiState.Error(DataNotAvailableException())
            currentDayCo2
        }

        // A null result is shown as Loading, the same as Result.Loading.
        null -> PriceScreenUiState.Loading
    }
