/*
 * Defines the monthly CO2 UI state and the mapping that builds it from a loading, failed or
 * successful result of month entries. On success, the code locates the current month and the
 * latest month not in the future, using the given timezone. The focused month is chosen from the
 * selection, then the current month, then that latest month. Today's daily entry is taken from the
 * current month. A selected day becomes a SelectedValue compared against today's average.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready.SelectedValue
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.DataNotAvailableException
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlin.math.max

@Immutable
data class Co2Month(
    val months: List<MonthCo2>,
    val focusedMonth: MonthCo2,
    override val currentValuesIndex: Int,
    val currentDayCo2: ChartDataItem.Day?,
    override val selectedValue: SelectedValue?
) : Ready(currentValuesIndex, currentValuesIndex, selectedValue)

fun Result<List<MonthCo2>>?.toUiState(
    selectedDayCo2: ChartDataItem.Day?,
    selectedMonthCo2: MonthCo2?,
    timeZone: ZoneId
): PriceScreenUiState = when (this) {
    is Result.Error -> {
        PriceScreenUiState.Error(throwable = this.exception ?: Exception("Unknown exception"))
    }
    Result.Loading -> {
        PriceScreenUiState.Loading
    }
    is Result.Success -> {
        this.data.ifEmpty { null }?.let { monthsCo2 ->
            val currentMonthIndex = monthsCo2.indexOfFirst { it.month == YearMonth.now(timeZone) }
            val mostRecentMonthWithCo2 = monthsCo2.indexOfFirst {
                it.month.isBefore(YearMonth.now(timeZone).plusMonths(1))
            }

            val currentMonth = monthsCo2.getOrNull(currentMonthIndex)

            // return@let makes this Error the value of the let block, so the elvis after the block
            // does not run.
            val focusedMonth = selectedMonthCo2 ?: currentMonth ?: monthsCo2.getOrNull(mostRecentMonthWithCo2)
                ?: return@let PriceScreenUiState.Error(
                    throwable = Exception("No historic or current month's prices found")
                )

            // The search covers only the current month, so today is null when the current month is
            // missing.
            val today = currentMonth?.dailyCo2?.find {
                it.date == LocalDate.now(timeZone)
            }

            // Arguments are positional. The selected value exists only when the selected day has
            // an average, and its difference is a Double: an average of 30 against today's 25
            // gives 5.0, or null without today's average.
            Co2Month(
                monthsCo2,
                focusedMonth,
                max(currentMonthIndex, mostRecentMonthWithCo2),
                today,
                selectedDayCo2?.averageValue?.let { selectedAverageValue ->
                    PriceScreenUiState.Ready.SelectedValue(
                        value = selectedDayCo2,
                        differenceVsNow = today?.averageValue?.let { todayPrice ->
                            selectedAverageValue.toDouble() - todayPrice.toDouble()
                        },
                    )
                }
            )
        } ?: PriceScreenUiState.Error(
            throwable = DataNotAvailableException()
        )
    }
    null -> {
        PriceScreenUiState.Loading
    }
}
