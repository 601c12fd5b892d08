/*
 * Prices a device's use over an interval in currency, or returns null when no entry in the
 * interval has consumption. The interval is converted to java.time, then the device status picks
 * one of four cases: null, budgeted cost alone, measured cost alone, or measured cost plus
 * budgeted cost for the span from the last reading to the interval end.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import javax.inject.Inject

class CalculatePeriodConsumptionsInCurrencyUseCase @Inject constructor() {
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): Double? {
        // The interval is in threeten, the device model in java.time: the same instants and offsets.
        val start = interval.start.toJavaTime()
        val end = interval.end.toJavaTime()

        // Entries that exist but carry no consumption count as none, so such a period also yields
        // null.
        if (device.getConsumptionsInPeriod(start, end).none { it.hasConsumption() }) return null

        // Falls back to start when the device has no reading, and is capped at end; a date before
        // start is not raised.
        val lastConsumptionDate = device.lastConsumptionDate
            .let { it ?: start }
            .let { if (it > end) end else it }

        val status = device.getStatus(start, end)

        // Only the first value of each returned pair is used; for example, measured 40 plus
        // budgeted tail 15 gives 55.
        return when {
            status.isConsumptionsAreMissing() && status.isForecastsAreMissing() -> null
            status.isConsumptionsAreMissing() -> device.getBudgetInCurrency(device.getConsumptionsInPeriod(start, end), device.device.unit).first
            status.isForecastsAreMissing() -> device.getConsumptionInCurrency(device.getConsumptionsInPeriod(start, end), device.device.unit).first
            else -> device.getConsumptionInCurrency(device.getConsumptionsInPeriod(start, end), device.device.unit).first +
                    device.getBudgetInCurrency(device.getConsumptionsInPeriod(lastConsumptionDate, end), device.device.unit).first
        }
    }
}
