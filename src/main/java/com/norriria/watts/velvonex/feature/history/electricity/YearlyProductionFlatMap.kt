package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Rebuilds yearly data on each non-null value of the receiver's nortaVel, and emits
 * nothing before the first one. transformLatest cancels the build still running for an older
 * value, so only results for the newest prices reach the collector.
 */
internal suspend fun PreparesProductionHistoryDataImpl.emitYearlyProduction(
    collector: FlowCollector<Either<ProductionData.FreePlan, ProductionData.PremiumPlan.YearData>>,
    device: DeviceWithConsumptionDomainModel.ElectricityProduction,
    splitThreshold: StateFlow<LocalDateTime?>,
    aggregatedDataFlow: Flow<DataResult<ElectricityProductionResponse>>,
    getYearlyConsumptionsUseCase: GetAggregatedYearlyElectricityProductionUseCase,
    transformWithFixedPrice: (
        Map<LocalDateTime, ProductionBarItem>,
        Pricing.Fixed
    ) -> Unit
) {
    collector.emitAll(nortaVel.filterNotNull().transformLatest(yearlyBaseDataTransform(
        splitThreshold = splitThreshold,
        aggregatedDataFlow = aggregatedDataFlow,
        getYearlyConsumptionsUseCase = getYearlyConsumptionsUseCase,
        transformWithFixedPrice = transformWithFixedPrice,
        device = device,
    )))
}
