/*
 * Fetches aggregated weekly heating consumption for one heating device through the injected use
 * case, over a window from the Unix epoch to 365 days past now.
 */
package app.history.heating

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class WeeklyHeatingConsumptionFetcher(private val useCase: GetAggregatedWeeklyHeatingConsumptionUseCase) {

    /**
     * The window end comes from Instant.now(), the system clock, not an injected clock.
     */
    suspend operator fun invoke(
        heating: DeviceWithConsumptionDomainModel.Heating,
        zoneId: ZoneId
    ) =
        useCase(
            heating,
            Instant.EPOCH,
            Instant.now().plus(365, ChronoUnit.DAYS),
            zoneId
        )
}
