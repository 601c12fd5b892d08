/*
 * Returns one heating device's consumption summed into yearly readings between two instants, with
 * years read in timeZone. The class contributes just a type binding. invoke hands everything to
 * getYearlyConsumptions and names HeatingConsumption.fromConsumptions as the mapper.
 */
package com.norriria.watts.core.consumption.domain.usecase

import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the Heating device subtype is accepted, and the dispatcher goes straight to the shared base
 * class.
 */
class GetAggregatedYearlyHeatingConsumptionUseCase @Inject constructor(
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseGetAggregatedConsumptionsUseCase(defaultDispatcher) {

    suspend operator fun invoke(
        device: DeviceWithConsumptionDomainModel.Heating,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId
    ): List<YearlyReading<Consumption.HeatingConsumption>> {
        // The mapper must return HeatingConsumption for the declared YearlyReading type to hold.
        return getYearlyConsumptions(
            device = device,
            startDate = startDate,
            endDate = endDate,
            timeZone = timeZone,
            mapToConsumption = Consumption.HeatingConsumption.Companion::fromConsumptions
        )
    }
}
