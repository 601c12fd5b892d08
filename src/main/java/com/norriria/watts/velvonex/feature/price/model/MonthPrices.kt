/*
 * Pairs a calendar month with its daily price chart points.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import java.time.YearMonth
import java.time.ZoneId

@Immutable
data class MonthPrices(
    val month: YearMonth,
    val dailyPrices: List<ChartDataItem.Day>
) {
    /**
     * Reads today's month from the clock in that zone.
     */
    fun isCurrentMonth(timezone: ZoneId): Boolean {
        return month == YearMonth.now(timezone)
    }
}
