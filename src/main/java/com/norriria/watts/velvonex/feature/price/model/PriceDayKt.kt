/*
 * Turns a result of days, each paired with its hourly or quarter-hourly prices, into the price
 * screen's UI state. An error becomes Error, and Loading or a null result becomes Loading. A
 * success with no days becomes Error with DataNotAvailableException. Otherwise the function picks
 * the day to show and the price slot for the current time in the given zone, then builds a
 * PriceDay from them.
 */
package com.norriria.watts.velvonex.feature.price.model

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.DataNotAvailableException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.max

fun Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>?.toUiState(
    selectedHourPrice: ChartDataItem.Hour.Price?,
    focusedDay: ChartDataItem.Day?,
    timeZone: ZoneId,
    is15Mins: Boolean = false,
    useFocusedDayAsInitialDay: Boolean = false
): PriceScreenUiState =
    when (this) {
        is Result.Error -> PriceScreenUiState.Error(throwable ?: Exception("Unknown exception"))
        is Result.Success ->
            data
                .takeIf { !it.isNullOrEmpty() }
                ?.let { days ->
                    val currentDayPairIndex = days.indexOfFirst { (day) -> day.date.isEqual(LocalDate.now(timeZone)) }

                    // This is the first day dated today or earlier. When today is present, this
                    // index is never past currentDayPairIndex, so the max below gives today's
                    // index. For example, with days [Jun 3, Jun 2, Jun 1] and today Jun 2, both
                    // indexes are 1.
                    val futureDayPairIndex = days.indexOfFirst { (day) -> day.date.isBefore(LocalDate.now(timeZone).plusDays(1)) }

                    val currentDayPair = days.getOrNull(currentDayPairIndex)

                    // A focused day wins over today, and today wins over the first day not in the
                    // future. The result is null only when every day is after today and no day is
                    // focused.
                    val currentDay = focusedDay ?: currentDayPair?.first ?: days.getOrNull(futureDayPairIndex)?.first

                    if (currentDay == null) {
                        PriceScreenUiState.Error(Exception("No historic or today's prices found"))
                    } else {
                        val now = LocalDateTime.now(timeZone)
                        // Round down to the start of the current hour or quarter hour
                        val nowTruncated = if (!is15Mins) {
                            now.truncatedTo(ChronoUnit.HOURS)
                        } else {
                            // For example, 14:37 becomes 14:30, the start of its 15-minute slot.
                            now.truncatedTo(ChronoUnit.HOURS).withMinute((now.minute / 15) * 15)
                        }
                        // Only today's entries are searched, even when another day is focused, so
                        // currentHour is null when today is not in the list.
                        val currentHour = currentDayPair?.second?.firstOrNull { it.time.truncatedTo(ChronoUnit.MINUTES) == nowTruncated }

                        // targetValuesIndex follows the focused day's date only when
                        // useFocusedDayAsInitialDay is set, and it is -1 if that date is absent.
                        // Otherwise it equals currentValuesIndex. Breakdown data comes from the
                        // selected price and falls back to the current slot only when that slot is
                        // a Price.
                        PriceDay(
                            dayWithHourlyPrices = days,
                            focusedDay = currentDay,
                            targetValuesIndex = if (useFocusedDayAsInitialDay.not()) max(currentDayPairIndex, futureDayPairIndex) else days.indexOfFirst { it.first.date == focusedDay?.date },
                            currentValuesIndex = max(currentDayPairIndex, futureDayPairIndex),
                            currentPrice = currentHour,
                            selectedValue = selectedHourPrice?.let {
                                PriceScreenUiState.Ready.SelectedValue(
                                    value = it,
                                    differenceVsNow = currentHour?.let {
                                        // The difference is positive when the selected value is
                                        // higher than the current one, and null when there is no
                                        // current slot.
                                        selectedHourPrice.value.minus(currentHour.value)
                                    }
                                )
                            },
                            priceBreakdownData = (selectedHourPrice?.breakdownData) ?: ((currentHour as? ChartDataItem.Hour.Price)?.breakdownData)
                        )
                    }
                } ?: PriceScreenUiState.Error(DataNotAvailableException())
        Result.Loading -> PriceScreenUiState.Loading
        null -> PriceScreenUiState.Loading
    }
