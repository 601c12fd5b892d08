/*
 * Returns weekly electricity consumption readings for one consumption meter by calling the
 * inherited weekly aggregation with Consumption.ElectricityConsumption.fromConsumptions as the
 * per-week mapper.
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
 * Only the dispatcher is injected, and all aggregation logic is inherited.
 */
class GetAggregatedWeeklyElectricityConsumptionsUseCase @Inject constructor(
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseGetAggregatedConsumptionsUseCase(defaultDispatcher) {

    /**
     * Accepts only ElectricityConsumption devices, and the function reference fixes T, so results
     * are typed as ElectricityConsumption readings.
     */
    suspend operator fun invoke(
        device: DeviceWithConsumptionDomainModel.ElectricityConsumption,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
    ): List<WeeklyReading<Consumption.ElectricityConsumption>>
    = getWeeklyConsumptions(
        device,
        startDate,
        endDate,
        timeZone,
        Consumption.ElectricityConsumption.Companion::fromConsumptions
    )
}
