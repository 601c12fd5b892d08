/*
 * Builds the quarterly consumption widget, showing what a device used over the selected interval
 * next to its forecast. Each value is given either in currency or in the device's unit, depending
 * on the current measure type. A null device still produces an item, with both values empty in the
 * converter's unit. Dates on the item come from the interval itself, but start and end are dropped
 * when the interval lies within one month, and the item records whether the present moment falls
 * inside the interval.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.domain.usecase.GetMeasureTypeUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.calculatePeriodProgress
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

class QuarterlyConsumptionWidgetUseCase @Inject constructor(
    private val getMeasureTypeUseCase: GetMeasureTypeUseCase,
    private val unitConverter: MeasureUnitsConverter,
) {

    operator fun invoke(
        deviceWithConsumptions: DeviceWithConsumptionDomainModel?,
        selectedInterval: OffsetDateTimeInterval
    ): DashboardWidgetItem.QuarterlyConsumption {
        // Start and end are nullable so they can be cleared below, and the item accepts null start
        // and end dates.
        var start: OffsetDateTime? = selectedInterval.start
        // The middle date is start plus half the whole days in the interval, so 92 days gives
        // start plus 46 days.
        val date = selectedInterval.start.plusDays(
            Duration.between(selectedInterval.start, selectedInterval.end).toDays().div(2))
        var end: OffsetDateTime? = selectedInterval.end
        // The interval is in threeten, the device model in java.time: the same instants and offsets.
        val periodStart = selectedInterval.start.toJavaTime()
        val periodEnd = selectedInterval.end.toJavaTime()
        // When the converted start and end fall in the same month, the item gets null start and
        // end dates and keeps only the middle date.
        if (start != null && end != null && with(DateUtils) { periodStart.isSameMonthAs(periodEnd) }) {
            start = null
            end = null
        }

        // This is read from the clock on each call, so the same interval can change from current
        // to past between calls.
        val isCurrentInterval = selectedInterval.contains(OffsetDateTime.now())

        // Without a device nothing is queried, but progress is still computed from the interval
        // alone.
        return if (deviceWithConsumptions == null) {
            val measuredUnit = MeasuredUnit.getWithoutValue(unitConverter.getUnitIsoCode())
            val forecastMeasuredUnit = MeasuredUnit.getWithoutValue(unitConverter.getUnitIsoCode())
            val periodProgress = DateUtils.calculatePeriodProgress(
                interval = selectedInterval
            )
            DashboardWidgetItem.QuarterlyConsumption(
                consumption = measuredUnit,
                forecast = forecastMeasuredUnit,
                periodStartDate = start,
                periodMiddleDate = date,
                periodEndDate = end,
                periodProgress = periodProgress,
                isCurrentPeriod = isCurrentInterval
            )
        } else {
            val consumptionStatus = deviceWithConsumptions.getStatus(
                startDate = periodStart,
                endDate = periodEnd
            )
            // Only MissingValue blanks consumption; any other status, including MissingForecast,
            // still computes a value.
            val consumptionMeasuredUnit = if (consumptionStatus == ConsumptionStatus.MissingValue) {
                MeasuredUnit.getWithoutValue(unitConverter.getUnitIsoCode())
            } else {
                // Currency mode labels the amount DKK and uses the first element of the currency
                // pair; otherwise the raw total keeps the device's unit code.
                if (getMeasureTypeUseCase() == MeasureType.CURRENCY) {
                    val consumption =  deviceWithConsumptions.getConsumptionInCurrency(
                        deviceWithConsumptions.getConsumptionsInPeriod(periodStart, periodEnd),
                        deviceWithConsumptions.device.unit).first
                    MeasuredUnit(
                        value = consumption.toBigDecimal(),
                        isoCode = "DKK")

                } else {
                    val consumption = deviceWithConsumptions
                        .getConsumption(
                            startDate = periodStart,
                            endDate = periodEnd
                        )
                    MeasuredUnit(
                        value = consumption.toBigDecimal(),
                        isoCode = deviceWithConsumptions.device.unitIsoCode
                    )
                }
            }

            // This is the same status query with the same bounds as above, but here only
            // MissingForecast blanks the forecast, so a MissingValue status still shows a
            // forecast.
            val budgetStatus = deviceWithConsumptions.getStatus(
                startDate = periodStart,
                endDate = periodEnd
            )
            val forecastMeasuredUnit = if (budgetStatus == ConsumptionStatus.MissingForecast) {
                MeasuredUnit.getWithoutValue(unitConverter.getUnitIsoCode())
            } else {
                if(getMeasureTypeUseCase() == MeasureType.CURRENCY) {
                    // The budget in currency is derived from the period's consumptions in the
                    // device's unit, and only the first element of the result is shown.
                    val forecast = deviceWithConsumptions.getBudgetInCurrency(
                        deviceWithConsumptions.getConsumptionsInPeriod(periodStart, periodEnd),
                        deviceWithConsumptions.device.unit)
                    MeasuredUnit(
                        value = forecast.first.toBigDecimal(),
                        isoCode = "DKK")
                } else {
                    val forecast = deviceWithConsumptions
                        .getBudget(
                            startDate = periodStart,
                            endDate = periodEnd
                        )
                    MeasuredUnit(
                        value = forecast.toBigDecimal(),
                        isoCode = deviceWithConsumptions.device.unitIsoCode)
                }
            }

            val periodProgress = DateUtils.calculatePeriodProgress(
                interval = selectedInterval
            )

            DashboardWidgetItem.QuarterlyConsumption(
                consumption = consumptionMeasuredUnit,
                forecast = forecastMeasuredUnit,
                periodStartDate = start,
                periodMiddleDate = date,
                periodEndDate = end,
                periodProgress = periodProgress,
                isCurrentPeriod = isCurrentInterval
            )
        }
    }
}
