/*
 * Turns a result of monthly price lists into the price screen's UI state, the same way the daily
 * mapping does for days. Error, Loading, null and empty results map as they do there. Otherwise
 * the function picks the month to focus and finds today's entry inside the current month. It then
 * builds a PriceMonth with an optional comparison of a selected day against today.
 */
package com.norriria.watts.velvonex.feature.price.model

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.DataNotAvailableException
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlin.math.max

fun Result<List<MonthPrices>>?.toUiState(
    selectedDayPrices: ChartDataItem.Day?,
    selectedMonthPrices: MonthPrices?,
    timeZone: ZoneId
): PriceScreenUiState =
    when (this) {
        is Result.Error -> PriceScreenUiState.Error(throwable ?: Exception("Unknown exception"))
        is Result.Success -> data
            .takeIf { !it.isNullOrEmpty() }
            ?.let { months ->
                val currentMonthIndex = months.indexOfFirst { it.month == YearMonth.now(timeZone) }
                // This is the first month that is current or earlier. When the current month
                // exists, this index is never past currentMonthIndex, so the max below gives the
                // current month. It gives this index only when the current month is missing.
                val futureMonthIndex = months.indexOfFirst { it.month.isBefore(YearMonth.now(timeZone).plusMonths(1)) }
                val firstFutureMonth = months.getOrNull(currentMonthIndex)
                // A selected month wins over the current month, and the current month wins over
                // the first past month. The result is null only when all months lie in the future
                // and none is selected.
                val currentMonth = selectedMonthPrices ?: firstFutureMonth ?: months.getOrNull(futureMonthIndex)

                if (currentMonth == null) {
                    PriceScreenUiState.Error(Exception("No historic or current month's prices found"))
                } else {
                    // Today is always looked up in the current month, not the focused one. A
                    // missing month gives null and a missing day gives -1, and getOrNull below
                    // turns both into null.
                    val currentDayIndex = firstFutureMonth?.dailyPrices
                        ?.indexOfFirst { it.date == LocalDate.now(timeZone) }
                    val currentDay = firstFutureMonth?.dailyPrices?.getOrNull(currentDayIndex ?: -1)

                    PriceMonth(
                        months = months,
                        focusedMonth = currentMonth,
                        currentValuesIndex = max(currentMonthIndex, futureMonthIndex),
                        currentDayPrices = currentDay,
                        selectedValue = run {
                            // A selection produces a value only when its average is known. The
                            // difference is the selected average minus today's, for example 12.5 -
                            // 10.0 = 2.5. It is null when today has no average.
                            if (selectedDayPrices != null) {
                                selectedDayPrices.averageValue?.let { avgValue ->
                                    PriceScreenUiState.Ready.SelectedValue(
                                        value = selectedDayPrices,
                                        differenceVsNow = currentDay?.averageValue?.let {
                                            avgValue.minus(it)
                                        }
                                    )
                                }
                            } else {
                                null
                            }
                        }
                    )
                }
            } ?: PriceScreenUiState.Error(DataNotAvailableException())
        Result.Loading -> PriceScreenUiState.Loading
        null -> PriceScreenUiState.Loading
    }
