package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.interactions.onlySuccess

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

/**
 * Emits the weekly production pages built from the latest selected date and successful results.
 */
suspend fun FlowCollector<Map<Int, ProductionPageItem>>.weeklyProductionFlow(
    pageItems: Map<Int, ProductionPageItem>,
    selectedFlow: StateFlow<LocalDate?>,
    successFlow: Flow<Unit>,
    getAggregatedWeeklyElectricityProductionUseCase: GetAggregatedWeeklyElectricityProductionUseCase,
    toWeeklyPageItemMap: (Map<Int, ProductionPageItem>, Any?) -> Map<Int, ProductionPageItem>,
    production: DeviceWithConsumptionDomainModel.ElectricityProduction,
) = emitAll(
    combine(selectedFlow.filterNotNull(), successFlow.onlySuccess()) { date, _ ->
        toWeeklyPageItemMap(
            pageItems,
            getAggregatedWeeklyElectricityProductionUseCase(production, date),
        )
    }
)
