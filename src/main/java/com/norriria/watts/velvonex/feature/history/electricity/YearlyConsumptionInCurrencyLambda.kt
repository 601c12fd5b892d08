/*
 * Merges two yearly loads into one state. The previous result is checked first, so its Loading or
 * Error wins over the current result. Only when both succeed are the items built in currency,
 * ordered newest first and indexed from zero before going to i0_2.g.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.getProductionPageItems
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.ZoneId

/**
 * Combines the current and previous yearly results into page items in currency,
 * sorted descending and keyed by their index.
 */
class YearlyConsumptionInCurrencyLambda(private val dataImpl: PreparesProductionHistoryDataImpl) {

    suspend operator fun invoke(
            currentResult: Result<*>,
            previousResult: Result<*>,
            zoneId: ZoneId
    ): Any? {
        return if (previousResult is Result.Success) {
            // The success value is cast to a list of ProductionPageDataModel without a check, and
            // it is passed as the comparison data for the current items.
            val previousDataSet = previousResult.value as List<ProductionPageDataModel>
            if (currentResult is Result.Success) {
                // Keys follow the descending order: with start times A later than B later than C,
                // the map is 0 to A, 1 to B, 2 to C, so key 0 is the newest year.
                i0_2.g(
                    (currentResult.value as List<ProductionPageDataModel>)
                        .getProductionPageItems(
                            previousPageData = previousDataSet,
                            currentPeriodStarTime = BaseHistoryViewModel.getCurrentPeriodStartTime(
                                zoneId = zoneId,
                                granularity = Granularity.YEAR,
                                clock = dataImpl.clock
                            ),
                            dataDimension = DataDimension.Currency,
                            granularity = Granularity.YEAR,
                        )
                        .sortedByDescending { it.periodStartTime }
                        .withIndex()
                        .associate { (index, item) -> index to item }
                )
            } else currentResult
        } else if (previousResult is Result.Loading) Result.Loading
        else previousResult as Result.Error
    }
}
