/*
 * Requests weekly aggregated consumption for a water device over all recorded time, from the epoch
 * to 365 days past now, in the given zone.
 */
package ui.lambdas

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyWaterConsumptionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class WeeklyWaterConsumptionLambda(
    private val weeklyConsumptionUseCase: GetAggregatedWeeklyWaterConsumptionUseCase,
) {
    suspend operator fun invoke(water: DeviceWithConsumptionDomainModel.Water, timezone: ZoneId) =
        weeklyConsumptionUseCase(
            water,
            Instant.EPOCH,
            Instant.now().plus(365, ChronoUnit.DAYS),
            timezone,
        )
}
