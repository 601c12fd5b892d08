/*
 * Builds per-quarter consumption entries for the dashboard's consumption stats. invoke walks each
 * QuarterlyConsumption, moves its date to the quarter start in Copenhagen time, derives the
 * quarter number, and takes the estimated total for this year's running quarter or the stored
 * total for any other quarter. For each span, calculateCompleteness compares the device's hourly
 * readings with the hours in it. Results are sorted newest first and cut to four.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import com.norriria.watts.component.quarterpicker.PeriodHelper
import com.norriria.watts.core.consumption.QuarterlyConsumption
import com.norriria.watts.feature.dashboard.automaticdevices.ConsumptionInPeriodWithEstimations
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.PeriodConsumption
import com.norriria.watts.feature.dashboard.toCopenhagenDenmarkOffsetTime
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.ValueToPercentsConverter
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.IsoFields

class GetPeriodConsumptionUseCase @Inject constructor() {

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel?,
        consumptionInPeriodWithEstimations: ConsumptionInPeriodWithEstimations?,
        quarterlyConsumption: List<QuarterlyConsumption>
    ): List<PeriodConsumption> {

        val periodConsumptions = mutableListOf<PeriodConsumption>()
        // Read once, so every quarter in the loop is compared against the same instant in
        // Copenhagen time.
        val now = OffsetDateTime.now()
        val nowCD = now.toCopenhagenDenmarkOffsetTime()
        val currentQuarter = nowCD.get(IsoFields.QUARTER_OF_YEAR)
        // Also matches PeriodNumberForAllGroups.CURRENT.value, so a quarter number equal to that
        // value counts as current too.
        val isCurrentQuarter: (Int) -> Boolean = { quarter -> quarter == currentQuarter || quarter == PeriodNumberForAllGroups.CURRENT.value }

        for (consumption in quarterlyConsumption) {

            val consumptionStartOfQuarter = consumption.date
            val startOfQuarterCD = consumptionStartOfQuarter.toCopenhagenDenmarkOffsetTime()
            val startOfQuarter = PeriodHelper.getStartOfQuarter(startOfQuarterCD)
            val endOfQuarterCD = PeriodHelper.getEndOfQuarter(startOfQuarter)

            // Quarter number (1-4) derived from the first month of the quarter
            val quarter = startOfQuarter.monthValue / 3 + 1
            // Without this year check, the same quarter of an earlier year would take the live
            // estimate.
            val isCurrentYear = startOfQuarter.year == nowCD.year

            // Use estimatedConsumption for the current quarter, else totalConsumption
            val totalConsumption = if (isCurrentQuarter(quarter) && isCurrentYear) {
                // With no estimations, the running quarter reports zero.
                consumptionInPeriodWithEstimations?.estimatedConsumption ?: 0.00
            } else {
                consumption.totalConsumption
            }

            // The running quarter is measured only up to now, so hours that have not yet passed do
            // not lower its completeness.
            val completenessDataEndDate = if (quarter != currentQuarter || !isCurrentYear) {
                endOfQuarterCD
            } else {
                nowCD
            }

            val percentageOfCompleteness = calculateCompleteness(device, startOfQuarter, completenessDataEndDate)
                periodConsumptions.add(
                    PeriodConsumption(startOfQuarter, endOfQuarterCD, quarter, totalConsumption, percentageOfCompleteness)
                )

        }
        // Newest quarters come first; with six input quarters, only the latest four are returned.
        return periodConsumptions.sortedByDescending { it.startDate }.take(4)
    }

    private companion object {
        /**
         * Expected hours come from the length of the span, and actual hours are the device's
         * readings in it, with a null device counting as zero. For example, 1092 valid readings
         * against 2184 hours is half the expected count, which ValueToPercentsConverter turns into
         * a percentage.
         */
        private fun calculateCompleteness(
            device: DeviceWithConsumptionDomainModel?,
            startOfQuarterCD: OffsetDateTime,
            endOfQuarterCD: OffsetDateTime
        ): ConsumptionCompleteness {
            // toHours truncates any partial hour.
            val theoreticalAmountOfConsumptionsHours = Duration.between(startOfQuarterCD, endOfQuarterCD).toHours().toDouble()
            // Consumptions with a value of -1 are not counted
            val actualConsumptionsHours = device
                ?.getConsumptionsInPeriod(startOfQuarterCD.toJavaTime(), endOfQuarterCD.toJavaTime())
                ?.filterNot { it.value == -1.0 }
                ?.size?.toDouble() ?: 0.0

            val percentageOfCompleteness = ValueToPercentsConverter.percentageFromTotal(actualConsumptionsHours, theoreticalAmountOfConsumptionsHours)

            // COMPLETE is tested first, and values in neither range fall to INCOMPLETE.
            return when {
                ConsumptionCompleteness.COMPLETE.range.contains(percentageOfCompleteness) -> ConsumptionCompleteness.COMPLETE
                ConsumptionCompleteness.ALMOST_COMPLETE.range.contains(percentageOfCompleteness) -> ConsumptionCompleteness.ALMOST_COMPLETE
                else -> ConsumptionCompleteness.INCOMPLETE
            }
        }
    }
}
