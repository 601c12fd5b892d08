/*
 * Combines a daily consumption-in-currency history with a production history into a map of
 * production page items, indexed from newest to oldest. Both inputs arrive as Result values. The
 * production result decides the loading and error states first. Only when both inputs succeed are
 * the items built, using the start of the current day taken from the helper's clock in the given
 * time zone.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.getProductionPageItems
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.ZoneId

class DailyConsumptionsInCurrencyLambda(
    val preparesProductionHistoryData: PreparesProductionHistoryDataImpl,
) {
    suspend operator fun invoke(
        primaryHistoryUiModel: Result<List<AggregatedConsumptionMetric<DisplayDate, MoneyEntry>>>,
        secondaryHistoryUiModel: Result<List<ProductionPageItem>>,
        timeZone: ZoneId
    ): Result<Map<Int, ProductionPageItem>> {
        // The production result is checked first, so its Loading or Error wins even when the
        // consumption result has also failed. A consumption Error or Loading is passed on
        // unchanged only once production has succeeded.
        return when (secondaryHistoryUiModel) {
            is Result.Loading -> Result.Loading
            is Result.Error -> Result.Error(secondaryHistoryUiModel.exception)
            is Result.Success -> when (primaryHistoryUiModel) {
                is Result.Success -> {
                    val data = secondaryHistoryUiModel.value
                    val correspondingConsumption = primaryHistoryUiModel.value

                    // The current day's start comes from the helper's clock read in timeZone.
                    val currentPeriodStartTime = BaseHistoryViewModel.getCurrentPeriodStartTime(
                        timeZone,
                        Granularity.DAY,
                        preparesProductionHistoryData.clock
                    )

                    // Newest items first, keyed by their position in that order
                    val productionPageItems = correspondingConsumption.getProductionPageItems(
                        data,
                        currentPeriodStartTime = currentPeriodStartTime,
                        dataDimension = DataDimension.Currency,
                        granularity = Granularity.DAY
                    )
                        .sortedByDescending { it.date }
                        .withIndex()
                        .associate { it.index to it.value }

                    Result.Success(productionPageItems)
                }

                is Result.Error, is Result.Loading -> primaryHistoryUiModel
            }
        }
    }
}
