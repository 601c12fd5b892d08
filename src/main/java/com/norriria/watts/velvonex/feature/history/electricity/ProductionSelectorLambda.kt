/*
 * Picks one of eight precomputed production results from the data set by granularity and data
 * dimension. It returns the stored Result as it is, whether Success, Loading or Error.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.collections.immutable.ImmutableMap

internal class ProductionSelectorLambda {
    suspend operator fun invoke(
        dataSet: PreparesProductionHistoryDataImpl.ProductionDataSet,
        granularity: Granularity,
        unit: DataDimension,
    ): Result<ImmutableMap<Int, ProductionDailyConsumption>, Exception> {
        // Neither when expression has an else branch, so each granularity and dimension pair needs
        // its own branch here. For example, WEEK with Currency returns weeklyCurrency.
        return when (granularity) {
            Granularity.DAY -> {
                when (unit) {
                    is DataDimension.Unit -> dataSet.dailyUnit
                    is DataDimension.Currency -> dataSet.dailyCurrency
                }
            }

            Granularity.WEEK -> {
                when (unit) {
                    is DataDimension.Unit -> dataSet.weeklyUnit
                    is DataDimension.Currency -> dataSet.weeklyCurrency
                }
            }

            Granularity.MONTH -> {
                when (unit) {
                    is DataDimension.Unit -> dataSet.monthlyUnit
                    is DataDimension.Currency -> dataSet.monthlyCurrency
                }
            }

            Granularity.YEAR -> {
                when (unit) {
                    is DataDimension.Unit -> dataSet.yearlyUnit
                    is DataDimension.Currency -> dataSet.yearlyCurrency
                }
            }
        }
    }
}
