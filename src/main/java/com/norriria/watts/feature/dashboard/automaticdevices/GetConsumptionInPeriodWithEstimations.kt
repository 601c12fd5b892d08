/*
 * Computes a device's measured consumption, its budget forecast and an estimate for an interval.
 * The estimate is the measured amount plus the budget from the last reading to the end. The
 * Instant overload converts the range to UTC threeten date-times and delegates to the interval
 * overload. That overload converts back to java.time and returns null for a missing device or an
 * empty period. The result feeds GetBudgetPercentageUseCase.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import java.time.OffsetDateTime

class GetConsumptionInPeriodWithEstimations @Inject constructor() {
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        range: ClosedRange<Instant>
    ): ConsumptionInPeriodWithEstimations? {
        // The inclusive range end becomes the interval end.
        return invoke(
            device,
            OffsetDateTimeInterval(
                start = range.start.toUtcOffsetDateTime().toThreeTen(),
                end = range.endInclusive.toUtcOffsetDateTime().toThreeTen()
            )
        )
    }

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel?,
        interval: OffsetDateTimeInterval
    ): ConsumptionInPeriodWithEstimations? {
        if (device == null) return null
        val start = interval.start.toJavaTime()
        val end = interval.end.toJavaTime()
        // Only emptiness is checked; entries without consumption still go on to the sums.
        if (device.getConsumptionsInPeriod(start, end).isEmpty()) return null

        // Defaults to start and is capped at end, so a reading after the interval leaves no budget
        // tail.
        val lastConsumptionDate = device.lastConsumptionDate
            .let { it ?: start }
            .let { if (it > end) end else it }

        // Raises a reading that is before start, so the budget span stays inside the interval.
        fun lastConsumptionCoercedInRange(): OffsetDateTime = maxOf(lastConsumptionDate, start)

        val consumption = device.getConsumption(start, end)
        val forecast = device.getBudget(start, end)
        // Measured 40 plus budget 30 after the last reading gives an estimate of 70.
        val estimatedConsumption = device.getBudget(lastConsumptionCoercedInRange(), end) + consumption

        return ConsumptionInPeriodWithEstimations(
            consumption = consumption,
            estimatedConsumption = estimatedConsumption,
            forecast = forecast
        )
    }
}
