/*
 * Builds the consumption-comparison widget, which places the device's consumption for the selected
 * quarter inside the min–max range of its location's classification group, next to the group mean.
 * It finds the matching group, then fetches aggregated consumptions for the whole selected quarter
 * as UTC bounds. Each consumption becomes a PeriodConsumption keyed by quarter and given a
 * completeness rating. The entry matching the selected year and quarter becomes the plotted point.
 * Completeness compares the number of readings other than -1.0 with the hours in the period.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.component.quarterpicker.PeriodHelper
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.consumptionstats.details.ConsumptionCompleteness
import com.norriria.watts.feature.dashboard.consumptionstats.details.PeriodNumberForAllGroups
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.PeriodConsumption
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.LocalDateTimeInterval
import com.norriria.watts.util.ValueToPercentsConverter
import java.math.BigDecimal
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.IsoFields

class ConsumptionComparisonWidgetUseCase @Inject constructor(
    private val aggregatedConsumptionsUseCase: GetAggregatedConsumptionsUseCase
) {

    /**
     * [estimatedConsumption] - consumption for "NOW" period
     */
    operator fun invoke(
        selectedInterval: LocalDateTimeInterval,
        groupConsumptions: List<GroupConsumptionDomainModel>,
        deviceWithConsumptions: DeviceWithConsumptionDomainModel,
        estimatedConsumption: Double,
    ): DashboardWidgetItem.ConsumptionComparison {

        val device = deviceWithConsumptions.device
        val localDate = selectedInterval.start
        // Quarter key is (monthValue - 1) / 3 + 1. Each consumption below uses the same formula, so the
        // group lookup and the final match agree.
        val quarterNumber = (localDate.monthValue - 1) / 3 + 1

        // With no group for this location and quarter, min, max and mean all fall back to 0.0, so
        // both percentages are computed against a 0..0 range.
        val groupConsumption = groupConsumptions.find { classificationGroupConsumption ->
            classificationGroupConsumption.locationId == device.locationId && classificationGroupConsumption.classificationTimeRange == quarterNumber
        }

        val min = groupConsumption?.minimum?.toDouble() ?: 0.0
        val max = groupConsumption?.maximum?.toDouble() ?: 0.0
        val mean = groupConsumption?.mean?.toDouble() ?: 0.0

        // The arguments are passed as value, max, min, in that order; the same order is used for
        // the plotted point below.
        val meanPercents =
            ValueToPercentsConverter.pointInRangeToPercents(mean, max, min).toInt()

        // Quarter bounds come from the selected start moved to the Copenhagen offset, so a start
        // near a quarter boundary is assigned by Danish local time before the bounds are converted
        // to UTC for the fetch.
        val startOfQuarter = PeriodHelper.getStartOfQuarter(
            with(DateUtils) { selectedInterval.start.toCopenhagenDenmarkOffsetTime() }.toThreeTen()
        )
        val endOfQuarter = PeriodHelper.getEndOfQuarter(
            with(DateUtils) { selectedInterval.start.toCopenhagenDenmarkOffsetTime() }.toThreeTen()
        )

        val fromDate = with(DateUtils) { startOfQuarter.toZoneOffsetTime(ZoneOffset.UTC) }
        val toDate = with(DateUtils) { endOfQuarter.toZoneOffsetTime(ZoneOffset.UTC) }
        val consumptions = aggregatedConsumptionsUseCase(
            deviceWithConsumptions,
            fromDate.toJavaTime(),
            toDate.toJavaTime()
        )

        // The current quarter is read in Copenhagen time, so it matches how each consumption's
        // quarter is derived inside the loop.
        val currentTime = with(DateUtils) { OffsetDateTime.now().toCopenhagenDenmarkOffsetTime() }
        val currentQuarter = currentTime[IsoFields.QUARTER_OF_YEAR]
        val periodConsumptions = mutableListOf<PeriodConsumption>()
        consumptions.forEach { consumption ->
            val date = PeriodHelper.getStartOfQuarter(
                with(DateUtils) { consumption.date.toCopenhagenDenmarkOffsetTime() }
            )
            val endOfPeriod = PeriodHelper.getEndOfQuarter(date)
            val quarter = (date.monthValue - 1) / 3 + 1
            // The estimate replaces the stored total while the quarter has not yet ended (now
            // before endOfPeriod), or when the quarter number equals
            // PeriodNumberForAllGroups.CURRENT.value.
            val consumptionValue = if (currentTime < endOfPeriod || quarter == PeriodNumberForAllGroups.CURRENT.value) {
                estimatedConsumption
            } else {
                consumption.totalConsumption
            }

            // The running quarter's completeness is measured up to now, not up to the quarter's
            // end. Only the quarter number is compared, so the same quarter in another year is
            // also measured up to now.
            val completeness = if (quarter == currentQuarter) {
                calculateCompleteness(deviceWithConsumptions, date, currentTime)
            } else {
                calculateCompleteness(deviceWithConsumptions, date, endOfPeriod)
            }
            periodConsumptions.add(
                PeriodConsumption(
                    startDate = date,
                    endDate = endOfPeriod,
                    periodId = quarter,
                    consumption = consumptionValue,
                    completeness = completeness
                )
            )
        }

        // Matches on the Copenhagen start year and the quarter key. If nothing matches, the
        // plotted value is 0.0.
        val pointInRange = periodConsumptions.find {
            it.startDate.year == selectedInterval.start.year && it.periodId == quarterNumber
        }?.consumption ?: 0.0

        val pointInRangePercents =
            ValueToPercentsConverter.pointInRangeToPercents(pointInRange, max, min).toInt()

        // Each BigDecimal is built from the double's string form, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        return DashboardWidgetItem.ConsumptionComparison(
            pointInRangePercents,
            MeasuredUnit(BigDecimal(pointInRange.toString()), device.unitIsoCode),
            meanPercents,
            MeasuredUnit(BigDecimal(mean.toString()), device.unitIsoCode),
            MeasuredUnit(BigDecimal(min.toString()), device.unitIsoCode),
            MeasuredUnit(BigDecimal(max.toString()), device.unitIsoCode)
        )
    }

    companion object {
        fun calculateCompleteness(
            deviceWithConsumptions: DeviceWithConsumptionDomainModel?,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime
        ): ConsumptionCompleteness {
            // toHours truncates, so a span of 90 minutes counts as 1.0 hour.
            val diffBetweenDatesInHours = Duration.between(startDate, endDate).toHours().toDouble()
            // A null device or a null reading list yields 0 readings, which gives the lowest
            // completeness.
            val periodConsumptions =
                deviceWithConsumptions?.getConsumptionsInPeriod(startDate.toJavaTime(), endDate.toJavaTime())
                    ?.filterNot { it.value == -1.0 }?.size?.toDouble() ?: 0.0

            val percentageCompleteness = ValueToPercentsConverter.percentageFromTotal(
                observedValue = periodConsumptions,
                total = diffBetweenDatesInHours
            )

            // COMPLETE is checked before ALMOST_COMPLETE, so if the ranges overlap, COMPLETE wins.
            // Any value outside both ranges is INCOMPLETE.
            val completeness: ConsumptionCompleteness = when {
                percentageCompleteness in ConsumptionCompleteness.COMPLETE.range -> ConsumptionCompleteness.COMPLETE
                percentageCompleteness in ConsumptionCompleteness.ALMOST_COMPLETE.range -> ConsumptionCompleteness.ALMOST_COMPLETE
                else -> ConsumptionCompleteness.INCOMPLETE
            }
            return completeness
        }
    }
}
