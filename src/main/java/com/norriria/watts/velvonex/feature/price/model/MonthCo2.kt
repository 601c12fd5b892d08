/*
 * Pairs a calendar month with its daily CO2 chart points.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import java.time.YearMonth
import java.time.ZoneId

@Immutable
data class MonthCo2(
    val month: YearMonth,
    val dailyCo2: List<ChartDataItem.Day>,
) {
    /**
     * The zone decides which month counts as now.
     */
    fun isCurrentMonth(timezone: ZoneId): Boolean {
        return month == YearMonth.now(timezone)
    }
}
