/*
 * Produces weekly water consumption readings for one water device between two instants, with week
 * boundaries depending on the supplied time zone. invoke delegates entirely to the shared
 * getWeeklyConsumptions helper and provides WaterConsumption.fromConsumptions as the mapper. That
 * mapper is the only difference from the heating counterpart besides the device type.
 */
package com.norriria.watts.core.consumption.domain.usecase

import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is only handed on to the base class, and this class keeps no state.
 */
class GetAggregatedWeeklyWaterConsumptionUseCase @Inject constructor(
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseGetAggregatedConsumptionsUseCase(defaultDispatcher) {

    suspend operator fun invoke(
        device: DeviceWithConsumptionDomainModel.Water,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId
    ): List<WeeklyReading<Consumption.WaterConsumption>> {
        // The mapper's output type fixes the element type of each WeeklyReading, so it must stay
        // WaterConsumption.
        return getWeeklyConsumptions(
            device = device,
            startDate = startDate,
            endDate = endDate,
            timeZone = timeZone,
            mapToConsumption = Consumption.WaterConsumption.Companion::fromConsumptions
        )
    }
}
