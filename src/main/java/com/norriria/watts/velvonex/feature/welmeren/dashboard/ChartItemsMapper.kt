/*
 * Turns a loaded result into chart series for each year. It reads the second element of a
 * successful Pair result as a list of yearly consumptions, keys each year by its position, and
 * pairs each month with its value in units or currency, sorted by month. A null, non-success or
 * differently shaped result gives an empty map.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

class ChartItemsMapper {
    /**
     * Example: a list [yearA, yearB] gives keys YearlyReadingIndex(0) and YearlyReadingIndex(1).
     * Months come out in ascending order whatever order they had in the input.
     */
    suspend operator fun invoke(
        viewMode: WelmeRenDashboardViewModel.ViewMode,
        result: Result<*>?,
    ) = ((result as? Result.Success<*>)?.value as? Pair<*, *>)
        ?.second
        .let { it as? ImmutableList<YearlyManualConsumption> }
        ?.withIndex()
        ?.associateBy(
            keySelector = { YearlyReadingIndex(it.index) },
            valueTransform = {
                it.value.monthlyConsumptions.map { monthlyManualConsumption ->
                    monthlyManualConsumption.month to (if (viewMode == WelmeRenDashboardViewModel.ViewMode.UNIT) {
                        // Only UNIT selects units, and every other view mode selects currency. A
                        // month without a value is charted as zero.
                        monthlyManualConsumption.consumptionInUnits
                    } else {
                        monthlyManualConsumption.consumptionInCurrency
                    } ?: 0.0)
                }.sortedBy { it.first }.toImmutableList()
            }
        )?.toImmutableMap() ?: persistentMapOf()
}
