/*
 * Rates one device's consumption against its forecast in eight time slots: weekday and weekend
 * mornings, noons, evenings and nights. invoke keeps only the readings that lie wholly inside the
 * window. It adds each reading's value and forecast into a slot chosen by the reading's adjusted
 * start day and hour. It then turns each slot's totals into a percentage of forecast and maps that
 * percentage to a rating. The nested data classes form a fresh mutable accumulator on each call,
 * so the instance itself holds only the fixed hour ranges.
 */
package com.norriria.watts.feature.dashboard.energystatus.usecases

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeek
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeekScale
import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import org.threeten.bp.OffsetDateTime

@StabilityInferred(parameters = 0)
class GetDeviceWeeklyOverviewUseCaseImpl : GetDeviceWeeklyOverviewUseCase {

    /**
     * Hour ranges are inclusive and are tested in this order by addToDayBucket, so night, tested
     * last, only receives hours 0 to 4 and 23 despite its wider range.
     */
    private val morningHours = 5..10
    private val noonHours = 11..16
    private val eveningHours = 17..22
    private val nightHours = 0..27

    /**
     * Per-call accumulator tree with two day groups of four slots each, all starting at zero.
     */
    data class WeekDeviceConsumptionAndBudget(
        val weekday: DayDeviceConsumptionAndBudget = DayDeviceConsumptionAndBudget(),
        val weekend: DayDeviceConsumptionAndBudget = DayDeviceConsumptionAndBudget(),
    )

    data class DayDeviceConsumptionAndBudget(
        val morning: DeviceConsumptionAndBudget = DeviceConsumptionAndBudget(),
        val noon: DeviceConsumptionAndBudget = DeviceConsumptionAndBudget(),
        val evening: DeviceConsumptionAndBudget = DeviceConsumptionAndBudget(),
        val night: DeviceConsumptionAndBudget = DeviceConsumptionAndBudget(),
    )

    /**
     * The fields are vars so that addToDayBucket can add into a slot in place; budget holds the
     * summed forecast.
     */
    data class DeviceConsumptionAndBudget(
        var consumption: Double = 0.0,
        var budget: Double = 0.0,
    )

    override fun invoke(
        device: DeviceWithConsumptionDomainModel.ElectricityConsumption,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ): EnergystatusWeeklyOverviewModel {
        /**
         * Rebuilds each bound from its epoch second and nanosecond as a java.time value at UTC,
         * the same instant, so that it can be compared with the readings' dates.
         */
        val startDateAtUTC = Instant.ofEpochSecond(startDate.toEpochSecond(), startDate.nano.toLong()).atOffset(ZoneOffset.UTC)
        val endDateAtUTC = Instant.ofEpochSecond(endDate.toEpochSecond(), endDate.nano.toLong()).atOffset(ZoneOffset.UTC)

        /**
         * A reading counts only when both its start and its end fall inside the window, bounds
         * included; a reading that straddles either edge is dropped.
         */
        val deviceConsumptions = device.consumptions.filter { consumption ->
            consumption.startDate >= startDateAtUTC && consumption.endDate <= endDateAtUTC
        }

        val data = WeekDeviceConsumptionAndBudget()

        deviceConsumptions.forEach { electricity ->
            when (electricity.adjustedStartDate.dayOfWeek) {
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                -> addToDayBucket(data.weekday, electricity)

                DayOfWeek.SATURDAY,
                DayOfWeek.SUNDAY,
                -> addToDayBucket(data.weekend, electricity)
            }
        }

        val weekdayMorning = calculateUsagePercent(data.weekday.morning)
        val weekdayNoon = calculateUsagePercent(data.weekday.noon)
        val weekdayEvening = calculateUsagePercent(data.weekday.evening)
        val weekdayNight = calculateUsagePercent(data.weekday.night)
        val weekendMorning = calculateUsagePercent(data.weekend.morning)
        val weekendNoon = calculateUsagePercent(data.weekend.noon)
        val weekendEvening = calculateUsagePercent(data.weekend.evening)
        val weekendNight = calculateUsagePercent(data.weekend.night)

        /**
         * Percentages are truncated by toInt before rating, so 80.9 becomes 80 and rates Good
         * Three rather than Good Two.
         */
        return EnergystatusWeeklyOverviewModel(
            weekdayMorning = mapPercentToWeek(weekdayMorning.toInt()),
            weekdayNoon = mapPercentToWeek(weekdayNoon.toInt()),
            weekdayEvening = mapPercentToWeek(weekdayEvening.toInt()),
            weekdayNight = mapPercentToWeek(weekdayNight.toInt()),
            weekendMorning = mapPercentToWeek(weekendMorning.toInt()),
            weekendNoon = mapPercentToWeek(weekendNoon.toInt()),
            weekendEvening = mapPercentToWeek(weekendEvening.toInt()),
            weekendNight = mapPercentToWeek(weekendNight.toInt()),
        )
    }

    private fun addToDayBucket(
        budget: DayDeviceConsumptionAndBudget,
        electricity: ConsumptionDomainModel.Electricity,
    ) {
        // If either the value or the forecast is negative, both are replaced with zero, so the
        // reading still lands in a slot but adds nothing to either sum.
        val value = if (electricity.value >= 0 && electricity.forecastValue >= 0) {
            electricity.value
        } else {
            0.0
        }

        val forecastValue = if (electricity.value >= 0 && electricity.forecastValue >= 0) {
            electricity.forecastValue
        } else {
            0.0
        }

        // The hour of the adjusted start, not of the raw start, picks the slot; for example, hour
        // 23 fails the first three ranges and goes to night.
        when (electricity.adjustedStartDate.hour) {
            in morningHours -> {
                budget.morning.consumption += value
                budget.morning.budget += forecastValue
            }
            in noonHours -> {
                budget.noon.consumption += value
                budget.noon.budget += forecastValue
            }
            in eveningHours -> {
                budget.evening.consumption += value
                budget.evening.budget += forecastValue
            }
            in nightHours -> {
                budget.night.consumption += value
                budget.night.budget += forecastValue
            }
        }
    }

    /**
     * Returns consumption as a percent of forecast; for example, 9 over 10 gives 90.0. A slot with
     * zero forecast and zero use gives NaN, which toInt turns into 0 and which rates MissingData.
     * Zero forecast with positive use gives infinity, which toInt caps at Int.MAX_VALUE and which
     * rates Bad Three.
     */
    private fun calculateUsagePercent(budget: DeviceConsumptionAndBudget): Double {
        return (budget.consumption * 100) / budget.budget
    }

    private companion object {
        /**
         * Uses ten-point bands: up to 100 is Good, 101 to 130 is Average and above 130 is Bad.
         * Within Good and Average the scale drops from Three to One as the percent rises, while
         * within Bad it climbs from One to Three. A percent of zero or below gives MissingData.
         */
        fun mapPercentToWeek(percent: Int): EnergystatusWeek {
            return when (percent) {
                in 1..80 -> EnergystatusWeek.Good(scale = EnergystatusWeekScale.Three)
                in 81..90 -> EnergystatusWeek.Good(scale = EnergystatusWeekScale.Two)
                in 91..100 -> EnergystatusWeek.Good(scale = EnergystatusWeekScale.One)
                in 101..110 -> EnergystatusWeek.Average(scale = EnergystatusWeekScale.Three)
                in 111..120 -> EnergystatusWeek.Average(scale = EnergystatusWeekScale.Two)
                in 121..130 -> EnergystatusWeek.Average(scale = EnergystatusWeekScale.One)
                in 131..140 -> EnergystatusWeek.Bad(scale = EnergystatusWeekScale.One)
                in 141..150 -> EnergystatusWeek.Bad(scale = EnergystatusWeekScale.Two)
                in 151..Int.MAX_VALUE -> EnergystatusWeek.Bad(scale = EnergystatusWeekScale.Three)
                else -> EnergystatusWeek.MissingData
            }
        }
    }
}
