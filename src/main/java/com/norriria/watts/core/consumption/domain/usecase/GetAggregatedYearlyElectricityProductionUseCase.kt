/*
 * Gives yearly electricity production readings for one production device over a time span resolved
 * in the given zone. invoke forwards the caller's OffsetDateTime-keyed price map and the date
 * range to getYearlyProduction from BaseGetAggregatedProductionUseCase. It pairs that call with
 * Production.fromProductionValues, the same mapper the weekly production use case uses.
 */
package com.norriria.watts.core.consumption.domain.usecase

import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This class holds no fields, and the injected dispatcher is passed only to the base constructor.
 */
class GetAggregatedYearlyElectricityProductionUseCase @Inject constructor(
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseGetAggregatedProductionUseCase(defaultDispatcher) {
    suspend operator fun invoke(
        device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        priceMap: Map<OffsetDateTime, Double>,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId
    ): List<YearlyReading<Production>> {
        // The only change from the weekly production variant is this call to the yearly helper.
        return getYearlyProduction(
            device = device,
            priceMap = priceMap,
            startDate = startDate,
            endDate = endDate,
            timeZone = timeZone,
            mapToProduction = Production.Companion::fromProductionValues
        )
    }
}
