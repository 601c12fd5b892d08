package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import javax.inject.Inject
import org.threeten.bp.Duration

class QuarterlyConsumptionVariablePriceWidgetUseCase @Inject constructor() {

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): DashboardWidgetItem.QuarterlyConsumptionVariablePrice {
        // Midpoint rounded down to whole days. For example, a 91-day interval gives start plus 45
        // days.
        val widgetDate = interval.start.plusDays(
            Duration.between(interval.start, interval.end).toDays().div(2))
        val consumptionStatus = device.getStatus(interval.start, interval.end)
        val consumptionValue = device.getConsumptionInCurrency(
            interval.start, interval.end, device.device.unit)
        val consumptionUsage = device.getConsumption(interval.start, interval.end)

        // The amount is always labelled DKK. All three values are flagged as estimated when the
        // status is MissingValue.
        val measuredUnit = MeasuredUnit(
            value = consumptionValue.toBigDecimal(),
            unitISOCode = "DKK",
            isEstimated = consumptionStatus == ConsumptionStatus.MissingValue
        )

        val measuredUnitUsage = MeasuredUnit(
            value = consumptionUsage.toBigDecimal(),
            unitISOCode = device.device.unitIsoCode,
            isEstimated = consumptionStatus == ConsumptionStatus.MissingValue
        )

        // With zero usage the division gives Infinity or NaN, and Double.toBigDecimal throws on
        // those. Otherwise, for example, 300 DKK over 150 units gives 2 DKK per unit.
        val measuredUnitCostPerUnit = if (consumptionUsage == 0.0) {
            MeasuredUnit.getWithoutValue("DKK")
        } else {
            MeasuredUnit(
                value = (consumptionValue/consumptionUsage).toBigDecimal(),
                unitISOCode = "DKK",
                isEstimated = consumptionStatus == ConsumptionStatus.MissingValue
            )
        }

        val periodProgress = DateUtils.calculatePeriodProgress(
            interval = interval
        )

        return DashboardWidgetItem.QuarterlyConsumptionVariablePrice(
            measuredUnit = measuredUnit,
            measuredUnitUsage = measuredUnitUsage,
            measuredUnitCostPerUnit = measuredUnitCostPerUnit,
            start = interval.start,
            date = widgetDate,
            end = interval.end,
            periodProgress = periodProgress
        )
    }
}
