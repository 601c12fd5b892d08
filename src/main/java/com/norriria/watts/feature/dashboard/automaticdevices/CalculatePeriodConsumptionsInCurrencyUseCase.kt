package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import javax.inject.Inject

class CalculatePeriodConsumptionsInCurrencyUseCase @Inject constructor() {
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): Double? {
        // No consumptions in the interval gives null, not zero.
        if (!device.hasConsumptions(interval)) return null

        // A missing date falls back to the interval start, and a date after the interval end is
        // capped at the end.
        val lastConsumptionDate = device.lastConsumptionDate
            .let { it ?: interval.start }
            .let { if (it > interval.end) interval.end else it }

        val status = device.getStatus(interval.start, interval.end)

        return when {
            status.isConsumptionsAreMissing && status.isForecastsAreMissing -> null
            status.isConsumptionsAreMissing -> device.getBudgetInCurrency(interval.start, interval.end, device.device.unit).first
            status.isForecastsAreMissing -> device.getConsumptionInCurrency(interval.start, interval.end, device.device.unit)
            else -> device.getConsumptionInCurrency(interval.start, interval.end, device.device.unit) +
                    device.getBudgetInCurrency(lastConsumptionDate, interval.end, device.device.unit).first
        }
    }
}
