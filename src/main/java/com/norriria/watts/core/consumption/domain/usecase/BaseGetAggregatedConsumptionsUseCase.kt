/*
 * Turns a device's consumption between two instants into daily, weekly, monthly or yearly
 * readings, each run on the injected default dispatcher. Each public method hands the device, the
 * range, the time zone and a caller-supplied mapper to a collector object that withContext runs as
 * its block, and passes this instance too. The mapper receives a LocalDateTime, a list of raw
 * consumptions, the device and a () -> DataStatus provider. getDataStatus classifies a moment
 * against the period that holds the current time, and getPricing picks the price model from the
 * plan active when a consumption starts.
 */
package com.norriria.watts.core.consumption.domain.usecase

import app.consumption2.AggregationPeriod
import app.consumption2.DailyReadingsBuilder
import app.consumption2.MonthlyReadingsCollector
import app.consumption2.WeeklyReadingsCollector
import app.consumption2.YearlyReadingsSuspendLambda
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.findActivePlan
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Subclasses supply only the dispatcher, and every aggregation method here is final and shared.
 */
abstract class BaseGetAggregatedConsumptionsUseCase(
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Tells whether [dateTime] lies before, in or after the period of [currentTime].
     * For hourly readings the current hour already counts as history.
     */
    internal fun getDataStatus(
        period: AggregationPeriod,
        currentTime: LocalDateTime,
        dateTime: LocalDateTime
    ): DataStatus {
        // Start of the period containing currentTime, by the period's ordinal (hour up to year)
        val periodStart = when (period.ordinal) {
            // Ordinal 0 truncates to the hour, so 14:35 becomes 14:00.
            0 -> currentTime.truncatedTo(ChronoUnit.HOURS)
            1 -> currentTime.atStartOfDay()
            // WeekFields.ISO starts weeks on Monday, so a Wednesday moves back two days, a Monday
            // stays, and then the time is cleared.
            2 -> currentTime.with(TemporalAdjusters.previousOrSame(WeekFields.ISO.firstDayOfWeek)).atStartOfDay()
            // Ordinals 3 and 4 reset to the first day of the month or year at midnight, and any
            // ordinal above 4 throws.
            3 -> currentTime.withDayOfMonth(1).atStartOfDay()
            4 -> currentTime.withDayOfYear(1).atStartOfDay()
            else -> throw NoWhenBranchMatchedException()
        }
        if (period == AggregationPeriod.HOUR) {
            // Because the comparison is <=, with currentTime 14:35 a dateTime of 14:00 or earlier
            // is History and 14:01 is Future, so the hourly path never returns InProgress.
            return if (dateTime <= periodStart) DataStatus.History else DataStatus.Future
        }
        // For other periods only a dateTime exactly equal to periodStart is InProgress. With
        // ordinal 1, today's midnight is InProgress, while today at 08:00 is Future.
        return when {
            dateTime.isBefore(periodStart) -> DataStatus.History
            dateTime.isAfter(periodStart) -> DataStatus.Future
            else -> DataStatus.InProgress
        }
    }

    /**
     * Builds the pricing of [consumption] from the price plan active at its start,
     * or from the default price when no plan is active.
     */
    internal fun getPricing(
        pricePlans: List<DevicePricePlanComputed>,
        consumption: ConsumptionDomainModel,
        utilityType: UtilityType,
        unit: DeviceUnit
    ): Pricing? {
        // A missing active plan is not an error: the fallback is a flat price taken from the user
        // default for the utility type and unit.
        val activePlan = pricePlans.findActivePlan(consumption.startDate.toInstant())
            ?: return Pricing.Flat(DevicePricePlanUser.defaultPrice(utilityType, unit).toDouble())
        return when (activePlan.type) {
            // Variable and fixed pricing need an Electricity consumption that carries its own
            // pricing breakdown and yields a price per unit, and any other case falls through to
            // null.
            DevicePricePlanType.VARIABLE -> {
                if (consumption is ConsumptionDomainModel.Electricity) {
                    val pricePerUnit = consumption.calculatePricePerUnit(activePlan, unit)
                    val pricing = consumption.pricing
                    if (pricing != null && pricePerUnit != null) {
                        // The energy part adds the plan price to the consumption's electricity
                        // price, so a plan price of 0.10 and pricingElectricity of 0.05 give 0.15.
                        return Pricing.Variable(
                            pricePerUnit,
                            pricing.pricingTransportation,
                            activePlan.price.toDouble() + pricing.pricingElectricity,
                            pricing.pricingTaxes
                        )
                    }
                }
                null
            }
            DevicePricePlanType.FIXED -> {
                if (consumption is ConsumptionDomainModel.Electricity) {
                    val pricePerUnit = consumption.calculatePricePerUnit(activePlan, unit)
                    val pricing = consumption.pricing
                    if (pricing != null && pricePerUnit != null) {
                        // Unlike the variable case, the energy part is the plan price alone, while
                        // transportation and taxes still come from the consumption.
                        return Pricing.Fixed(
                            pricePerUnit,
                            pricing.pricingTransportation,
                            activePlan.price.toDouble(),
                            pricing.pricingTaxes
                        )
                    }
                }
                null
            }
            // A flat rate ignores the consumption's contents and applies to any consumption
            // subtype, not only electricity.
            DevicePricePlanType.FLAT_RATE -> Pricing.Flat(activePlan.price.toDouble())
        }
    }

    /**
     * The collector object is itself the suspend block that withContext runs, so the whole
     * aggregation executes on defaultDispatcher.
     */
    suspend fun <T : Consumption> getDailyConsumptions(
        device: DeviceWithConsumptionDomainModel,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        getConsumption: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
    ): List<DailyReading<T>> = withContext(
        defaultDispatcher,
        DailyReadingsBuilder(
            this, device, startDate, endDate, timeZone, getConsumption
        )
    )

    suspend fun <T : Consumption> getMonthlyConsumptions(
        device: DeviceWithConsumptionDomainModel,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        getConsumption: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
    ): List<MonthlyReading<T>> = withContext(
        defaultDispatcher,
        MonthlyReadingsCollector(
            this, device, startDate, endDate, timeZone, getConsumption
        )
    )

    /**
     * Weekly and yearly take the same callback shape, named mapToConsumption, and differ only in
     * the collector class.
     */
    suspend fun <T : Consumption> getWeeklyConsumptions(
        device: DeviceWithConsumptionDomainModel,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        mapToConsumption: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
    ): List<WeeklyReading<T>> = withContext(
        defaultDispatcher,
        WeeklyReadingsCollector(this, device, startDate, endDate, timeZone, mapToConsumption)
    )

    suspend fun <T : Consumption> getYearlyConsumptions(
        device: DeviceWithConsumptionDomainModel,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        mapToConsumption: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
    ): List<YearlyReading<T>> = withContext(
        defaultDispatcher,
        YearlyReadingsSuspendLambda(
            this, device, startDate, endDate, timeZone, mapToConsumption
        )
    )
}
