package ui.lambdas

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyWaterConsumptionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Requests yearly aggregated consumption for a water device over all recorded time, from the epoch
 * to 365 days past now, in the given zone.
 */
class YearlyWaterConsumptionLambda(
    private val yearlyConsumptionUseCase: GetAggregatedYearlyWaterConsumptionUseCase,
) {
    suspend operator fun invoke(water: DeviceWithConsumptionDomainModel.Water, zoneId: ZoneId) =
        yearlyConsumptionUseCase(
            water,
            Instant.EPOCH,
            Instant.now().plus(365, ChronoUnit.DAYS),
            zoneId,
        )
}
