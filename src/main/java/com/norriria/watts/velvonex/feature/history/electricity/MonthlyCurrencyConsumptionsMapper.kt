/*
 * Turns the monthly production page and bar results into a page map in currency. When both results
 * succeed, getProductionPageItems builds the pages, using a current-month start taken from the
 * preparer's clock. The pages are then sorted newest first and keyed by position. A bar error or
 * Loading takes precedence over the page result; otherwise an error or Loading on the page side is
 * passed through.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.getProductionPageItems
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.ZoneId

/**
 * Example of the keys: pages starting in January, March and February become 0 to March, 1 to
 * February and 2 to January, so index 0 is always the newest month.
 */
internal fun mapMonthlyCurrencyConsumptions(
    pageResult: Result<List<ElectricityProductionPageItem>>,
    barResult: Result<List<ElectricityProductionBarItem>>,
    zoneId: ZoneId,
    preparesProductionHistoryData: PreparesProductionHistoryDataImpl
): Result<Map<Int, ProductionPageItem>> = when (barResult) {
    is Result.Success -> when (pageResult) {
        is Result.Success -> Result.Success(
            getProductionPageItems(
                productionPageItems = pageResult.value,
                electricityBarItems = barResult.value,
                dataDimension = DataDimension.Currency,
                currentPeriodStart = BaseHistoryViewModel.getCurrentPeriodStartTime(
                    zoneId,
                    Granularity.MONTH,
                    preparesProductionHistoryData.clock
                ),
                selectedGranularity = Granularity.MONTH
            ).sortedByDescending { it.periodStart }
                .withIndex()
                // Keyed by page index
                .associate { it.index to it.value }
        )
        is Result.Error -> pageResult
        // A page result that is Error or Loading already fits the return type, so it is returned
        // as is.
        Result.Loading -> pageResult
    }
    is Result.Error -> Result.Error(barResult.exception)
    Result.Loading -> Result.Loading
}
