package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.threeten.bp.OffsetDateTime

class GetConsumptionInPeriodWithEstimations @Inject constructor() {
    /**
     * The Instant bounds become UTC offset times, and endInclusive becomes the interval end.
     */
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        range: ClosedRange<Instant>
    ): ConsumptionInPeriodWithEstimations? {
        return invoke(
            device,
            OffsetDateTimeInterval(
                start = range.start.toUtcOffsetDateTime(),
                end = range.endInclusive.toUtcOffsetDateTime()
            )
        )
    }

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel?,
        interval: OffsetDateTimeInterval
    ): ConsumptionInPeriodWithEstimations? {
        if (device == null) return null
        // Returns null when there is no device or no consumption in the interval.
        if (!device.hasConsumptions(interval)) return null

        val lastConsumptionDate = device.lastConsumptionDate
            .let { it ?: interval.start }
            .let { if (it > interval.end) interval.end else it }

        // The date is also raised to the interval start, so the budget tail stays within the
        // interval.
        fun lastConsumptionCoercedInRange(): OffsetDateTime = maxOf(lastConsumptionDate, interval.start)

        val consumption = device.getConsumption(interval.start, interval.end)
        val forecast = device.getBudget(interval.start, interval.end)
        // For example, 40 consumed up to the last reading plus a budget of 30 for the rest gives
        // an estimate of 70.
        val estimatedConsumption = device.getBudget(lastConsumptionCoercedInRange(), interval.end) + consumption

        return ConsumptionInPeriodWithEstimations(
            consumption = consumption,
            estimatedConsumption = estimatedConsumption,
            forecast = forecast
        )
    }
}
