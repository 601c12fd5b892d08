/*
 * Builds the quarterly widget for a variable-price device: the amount spent over the interval, the
 * quantity used, their ratio as an average price, and the dates and progress used to place the
 * period. All device queries use the interval converted to java.time, while the dates put on the
 * item stay in the interval's own type.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.calculatePeriodProgress
import javax.inject.Inject
import org.threeten.bp.Duration

class QuarterlyConsumptionVariablePriceWidgetUseCase @Inject constructor() {

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): DashboardWidgetItem.QuarterlyConsumptionVariablePrice {
        // The middle date is start plus half the whole days between the ends, rounded down: a
        // 91-day quarter gives 91 div 2 = 45, so it lands 45 days after start, and leftover hours
        // are dropped by toDays.
        val widgetDate = interval.start.plusDays(
            Duration.between(interval.start, interval.end).toDays().div(2))
        // The interval is in threeten, the device model in java.time: the same instants and offsets.
        val start = interval.start.toJavaTime()
        val end = interval.end.toJavaTime()
        val consumptionStatus = device.getStatus(start, end)
        // Only the first element of the returned pair is used as the currency amount, computed
        // from the consumptions inside the period in the device's unit.
        val consumptionValue = device.getConsumptionInCurrency(
            device.getConsumptionsInPeriod(start, end), device.device.unit).first
        val consumptionUsage = device.getConsumption(start, end)

        // The amount is always labelled DKK.
        val measuredUnit = MeasuredUnit(
            value = consumptionValue.toBigDecimal(),
            isoCode = "DKK",
        )

        val measuredUnitUsage = MeasuredUnit(
            value = consumptionUsage.toBigDecimal(),
            isoCode = device.device.unitIsoCode,
        )

        // Zero usage gets a value-less price instead of a division, since a Double divided by zero
        // gives NaN or Infinity and neither converts to BigDecimal. Otherwise, for example, 1200
        // DKK over 400 units gives 3 DKK per unit.
        val measuredUnitCostPerUnit = if (consumptionUsage == 0.0) {
            MeasuredUnit.getWithoutValue("DKK")
        } else {
            MeasuredUnit(
                value = (consumptionValue/consumptionUsage).toBigDecimal(),
                isoCode = "DKK",
            )
        }

        val periodProgress = DateUtils.calculatePeriodProgress(
            interval = interval
        )

        return DashboardWidgetItem.QuarterlyConsumptionVariablePrice(
            consumptionInCurrency = measuredUnit,
            consumptionInUnit = measuredUnitUsage,
            averagePrice = measuredUnitCostPerUnit,
            periodStartDate = interval.start,
            periodMiddleDate = widgetDate,
            periodEndDate = interval.end,
            periodProgress = periodProgress
        )
    }
}
