/*
 * Turns a device's consumption records for a period into a four-level tree: quarters, months
 * within each quarter, days within each month, and one leaf entry per record. At every level the
 * records are grouped by their adjusted start date and sorted in ascending order. Each group goes
 * through createConsumptionAndBudget, which asks the device for totals, base values, budgets and
 * statuses, and splits each into a base part and a variable part. Each level passes its own
 * data-status lambda, which calls isDataComplete with a coarser or finer ChronoUnit. Leaf entries
 * also get a unit price from the price plan active at the record's start.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.Budget
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.core.consumption.QuarterlyConsumption
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.findActivePlan
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toCopenhagenDenmarkOffsetTime
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

/**
 * The injected logger is used only to record the start and end instants of each invoke call.
 */
class GetAggregatedConsumptionsUseCase @Inject constructor(
    val logger: Logger
) {
    /**
     * createConsumptionAndBudget reads no instance state, so its result depends only on its
     * arguments.
     */
    companion object {
        /** Builds the consumption and budget of the given consumptions of the device. */
        private fun createConsumptionAndBudget(
            device: DeviceWithConsumptionDomainModel?,
            consumptions: List<ConsumptionDomainModel>,
            localDateTime: OffsetDateTime,
            dataStatusProvider: (device: DeviceWithConsumptionDomainModel) -> DataStatus
        ): Pair<Consumption, Budget> {
            // Only ElectricityConsumption devices have a base share. For other device kinds, or a
            // null device, the base is 0.0 and the variable part equals the whole total.
            val baseConsumption = if (device is DeviceWithConsumptionDomainModel.ElectricityConsumption)
                device.getBaseConsumption(consumptions)
            else
                0.0
            // A null device gives a total of 0.0 with the flag false. The flag later decides
            // whether the total status receives a consumption value.
            val (consumption, isBaseConsumptionMissing) = device?.getConsumption(consumptions) ?: Pair(0.0, false)
            // Only the first element of this pair, the amount in currency, is used below.
            val consumptionInCurrency = device?.getConsumptionInCurrency(
                consumptions,
                device.device.unit
            ) ?: Pair(0.0, false)
            // For example, a total of 12.5 with a base of 2.0 gives a variable consumption of
            // 10.5.
            val consumerConsumption = consumption.toDouble() - baseConsumption

            // Budgets follow the same split as consumption: a base budget only for electricity
            // devices, and otherwise 0.0.
            val baseBudget = if (device is DeviceWithConsumptionDomainModel.ElectricityConsumption)
                device.getBaseBudget(consumptions = consumptions)
            else
                0.0
            val (budget, isBaseBudgetMissing) = device?.getBudget(
                consumptions = consumptions
            ) ?: Pair(0.0, false)
            val consumerBudget = budget.toDouble() - baseBudget

            // With a null device the provider lambda is never called and the status falls back to
            // InProgress.
            val dataStatus = device?.let { dataStatusProvider(it) } ?: DataStatus.InProgress

            // The base, variable and total statuses all come from the device's getStatus. A null
            // device yields MissingValue for each of them.
            val baseConsumptionStatus: ConsumptionStatus = device?.getStatus(
                consumption = baseConsumption,
                forecast = baseBudget
            ) ?: ConsumptionStatus.MissingValue

            val consumerConsumptionStatus: ConsumptionStatus = device?.getStatus(
                consumption = consumerConsumption,
                forecast = consumerBudget
            ) ?: ConsumptionStatus.MissingValue

            // Each side gets a value only when its flag is true. Otherwise null is passed for that
            // side, and getStatus decides what a missing side means.
            val totalConsumptionStatus: ConsumptionStatus = device?.getStatus(
                consumption = if (isBaseConsumptionMissing) consumption.toDouble() else null,
                forecast = if (isBaseBudgetMissing) budget.toDouble() else null
            ) ?: ConsumptionStatus.MissingValue

            // The Consumption is dated with the given timestamp converted by toThreeTen, and the
            // Budget carries the matching totals.
            return Pair(
                first = Consumption(
                    date = localDateTime.toThreeTen(),
                    baseConsumption = baseConsumption,
                    variableConsumption = consumerConsumption,
                    totalConsumption = consumption.toDouble(),
                    totalConsumptionCurrency = consumptionInCurrency.first.toDouble(),
                    baseConsumptionStatus = baseConsumptionStatus,
                    variableConsumptionStatus = consumerConsumptionStatus,
                    totalConsumptionStatus = totalConsumptionStatus,
                    dataStatus = dataStatus
                ),
                second = Budget(
                    totalBudget = budget.toDouble(),
                    baseBudget = baseBudget,
                    variableBudget = consumerBudget
                )
            )
        }
    }

    /**
     * The default arguments are evaluated at each call. When the device has no first or last
     * consumption date, the current time is used for that bound.
     */
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        startDate: OffsetDateTime = device.firstConsumptionDate ?: OffsetDateTime.now(),
        endDate: OffsetDateTime = device.lastConsumptionDate ?: OffsetDateTime.now()
    ): List<QuarterlyConsumption> {
        logger.i("GetAggregatedConsumptionsUseCase", "GetAggregatedConsumptionsUseCase start=" + Instant.now())

        // Records are grouped by calendar year plus ISO quarter of their adjusted start date.
        return device.getConsumptionsInPeriod(
            startDate = startDate,
            endDate = endDate
        ).groupBy {
            // Sorting by year and then quarter makes the output chronological whatever order the
            // records arrive in.
            YearQuarter(it.adjustedStartDate.year, it.adjustedStartDate.get(IsoFields.QUARTER_OF_YEAR))
        }.toSortedMap(compareBy(
            YearQuarter::year, YearQuarter::quarter
        )).map { (quarter, quarterValues) ->
            val quarterValue = LocalDate.of(quarter.year, 3 * (quarter.quarter - 1) + 1, 1)
                .atStartOfDay().with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN)

            // A quarter is dated at UTC midnight on the first day of its first month; quarter 3
            // gives month 3*(3-1)+1 = 7. Unlike months and days, this timestamp is not converted
            // with toCopenhagenDenmarkOffsetTime.
            val quarterlyConsumptions = createConsumptionAndBudget(
                device = device,
                consumptions = quarterValues,
                localDateTime = OffsetDateTime.of(quarterValue, ZoneOffset.UTC)
            ) {
                // A quarter counts as History only when isDataComplete, compared in months,
                // reports it complete; otherwise it is InProgress.
                val isDataComplete = device.isDataComplete(
                    filteredLocalDate = quarterValue,
                    comparison = ChronoUnit.MONTHS
                )
                if (isDataComplete) {
                    DataStatus.History
                } else {
                    DataStatus.InProgress
                }
            }

            // The price plans are read once per quarter and reused for every leaf entry below.
            val pricePlans: List<DevicePricePlanComputed> = device.pricePlans

            QuarterlyConsumption(
                consumption = quarterlyConsumptions.first,
                budget = quarterlyConsumptions.second,
                monthlyConsumption = quarterValues.groupBy {
                    // YearMonth's natural order sorts months chronologically within the quarter.
                    YearMonth.from(it.adjustedStartDate)
                }.toSortedMap().map { (month, monthValues) ->
                    val monthValue = LocalDate.of(
                        month.year,
                        month.month,
                        1
                    ).atStartOfDay()
                    // The UTC midnight of the month's first day is shifted with
                    // toCopenhagenDenmarkOffsetTime. Its local date-time is then what the
                    // completeness check compares against.
                    val monthTimestamp = OffsetDateTime.of(monthValue, ZoneOffset.UTC).toCopenhagenDenmarkOffsetTime()

                    val monthlyConsumptions = createConsumptionAndBudget(
                        device = device,
                        consumptions = monthValues,
                        localDateTime = monthTimestamp
                    ) {
                        // Months are checked for completeness in weeks.
                        val isDataComplete = it.isDataComplete(
                            filteredLocalDate = monthTimestamp.toLocalDateTime(),
                            comparison = ChronoUnit.WEEKS
                        )
                        if (isDataComplete) {
                            DataStatus.History
                        } else {
                            DataStatus.InProgress
                        }
                    }

                    MonthlyConsumption(
                        consumption = monthlyConsumptions.first,
                        budget = monthlyConsumptions.second,
                        dailyConsumptions = monthValues.groupBy {
                            // Grouping by day of month alone is enough, because monthValues
                            // already belong to a single YearMonth. The integer keys sort from 1
                            // upward.
                            it.adjustedStartDate.dayOfMonth
                        }.toSortedMap().map { (day, dayValues) ->
                            val dayValue = LocalDateTime.of(
                                month.year,
                                month.month,
                                day,
                                0,
                                0
                            )
                            // Day timestamps are built like month timestamps: UTC midnight, then
                            // converted with toCopenhagenDenmarkOffsetTime.
                            val dayTimestamp = OffsetDateTime.of(dayValue, ZoneOffset.UTC).toCopenhagenDenmarkOffsetTime()

                            val dailyConsumptions = createConsumptionAndBudget(
                                device = device,
                                consumptions = dayValues,
                                localDateTime = dayTimestamp
                            ) {
                                // Days are checked for completeness in days.
                                val isDataComplete = it.isDataComplete(
                                    filteredLocalDate = dayTimestamp.toLocalDateTime(),
                                    comparison = ChronoUnit.DAYS
                                )
                                if (isDataComplete) {
                                    DataStatus.History
                                } else {
                                    DataStatus.InProgress
                                }
                            }

                            // Each record becomes its own leaf entry, ordered by adjusted start
                            // date. The entry is dated with that adjusted start date unchanged.
                            DailyConsumption(
                                consumption = dailyConsumptions.first,
                                budget = dailyConsumptions.second,
                                hourlyConsumptions = dayValues.sortedBy { it.adjustedStartDate }
                                    .map { hour ->
                                        val hourlyConsumptions = createConsumptionAndBudget(
                                            device = device,
                                            consumptions = listOf(hour),
                                            localDateTime = hour.adjustedStartDate
                                        ) {
                                            // No comparison unit is passed here, so isDataComplete
                                            // falls back to its default.
                                            val isDataComplete = it.isDataComplete(filteredLocalDate = hour.adjustedStartDate.toLocalDateTime())
                                            if (isDataComplete) {
                                                DataStatus.History
                                            } else {
                                                DataStatus.InProgress
                                            }
                                        }

                                        // The plan is looked up by the record's unadjusted
                                        // startDate as an instant, while grouping and dating use
                                        // adjustedStartDate.
                                        HourlyConsumption(
                                            consumption = hourlyConsumptions.first,
                                            budget = hourlyConsumptions.second,
                                            pricePerKwh = hour.calculatePricePerUnit(
                                                pricePlan = pricePlans.findActivePlan(hour.startDate.toInstant()),
                                                deviceUnit = device.device.unit
                                            )
                                        )
                                    }
                            )
                        }
                    )
                }
            )
        }.also { consumptions ->
            logger.i("GetAggregatedConsumptionsUseCase", "GetAggregatedConsumptionsUseCase end=" + Instant.now())
            // Returning from the also block logs the end instant and then hands the sorted quarter
            // list back to the caller.
            return consumptions
        }
    }
}
