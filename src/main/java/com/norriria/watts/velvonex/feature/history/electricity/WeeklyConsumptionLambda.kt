/*
 * Aggregates electricity consumption into weeks in the given zone. It first expands the data to
 * the requested range through the view model, then passes a fixed wide window to the use case.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.OffsetDateTime

internal class WeeklyConsumptionLambda(
    private val getAggregatedWeeklyElectricityConsumptionsUseCase: GetAggregatedWeeklyElectricityConsumptionsUseCase,
    private val viewModel: ElectricityHistoryViewModel
    ) {
        suspend operator fun invoke(
            productionPrices: DeviceWithConsumptionDomainModel.ElectricityConsumption,
            zoneId: ZoneId,
            requestedDateRange: ClosedRange<OffsetDateTime>
        ) = getAggregatedWeeklyElectricityConsumptionsUseCase(
            viewModel.expandDataToRange(productionPrices, requestedDateRange),
            Instant.EPOCH,
            Instant.now().plus(365, ChronoUnit.DAYS),
            zoneId
        )
    }
