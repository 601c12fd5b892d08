/*
 * Builds day-granularity production pages from a consumption list and a production list. The pages
 * use the production device's unit and a current-period start read from the preparer's clock in
 * the given zone. A page map is built only when both results are Success; otherwise the caller
 * gets Loading or an Error that carries the original exception.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.getProductionPageItems
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import java.time.ZoneId

/**
 * Combines the daily consumption and production results into production pages keyed by page index.
 */
internal class ProductionPagesMapLambda(
    private val preparer: PreparesProductionHistoryDataImpl,
) {
    suspend operator fun invoke(
        production: DeviceWithConsumptionDomainModel.ElectricityProduction,
        consumptionResult: Result<ImmutableList<DailyConsumption>, Exception>,
        productionResult: Result<ImmutableList<DailyConsumption>, Exception>,
        zoneId: ZoneId,
    ): Result<ImmutableMap<Int, ProductionDailyConsumption>, Exception> {
        // The production result is checked first, so its Loading or Error is returned even when
        // consumption has failed as well.
        return when (productionResult) {
            is Result.Success -> {
                val productions = productionResult.value
                when (consumptionResult) {
                    is Result.Success -> {
                        val consumptions = consumptionResult.value
                        // Sorting by startTime descending before indexing gives index 0 to the
                        // newest page. Pages starting Mon, Tue and Wed become 0 for Wed, 1 for Tue
                        // and 2 for Mon.
                        val pages = getProductionPageItems(
                            consumptions,
                            productions,
                            BaseHistoryViewModel.getCurrentPeriodStartTime(
                                zoneId,
                                Granularity.DAY,
                                preparer.clock,
                            ),
                            DataDimension.Unit(production.device.unit),
                            Granularity.DAY,
                        ).sortedByDescending { it.startTime }
                            .withIndex()
                            .associate { it.index to it.value }
                        Result.Success(pages.toImmutableMap())
                    }

                    // Consumption that is still loading holds back the whole result, even though
                    // production is ready.
                    Result.Loading -> Result.Loading
                    is Result.Error -> Result.Error(consumptionResult.error)
                }
            }

            Result.Loading -> Result.Loading
            is Result.Error -> Result.Error(productionResult.error)
        }
    }
}
