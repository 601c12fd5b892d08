/*
 * Pairs one metering device with its price plans and its consumption rows, and turns those rows
 * into sums, costs and a status for the screens. The sealed base holds the shared steps.
 * `getConsumptionsInPeriod` picks the rows of a period, the overridable
 * `getBudget`/`getConsumption` families sum them, and `getStatus` compares the two sums. Money
 * values go through `calculatePricePerUnit` (active plan or default price) and then
 * `calculatePrice`. Each subclass fixes the row type for one utility and overrides only the sums
 * that apply to it; the base defaults return zero with a false flag. Throughout, a negative value
 * or forecast on a row means "absent": it is clamped to 0 in sums and does not set the presence
 * flags.
 */
package com.norriria.watts.feature.meter.domain.model

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.findActivePlan
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlin.math.max

/**
 * Every subclass overrides the four properties with its own constructor parameters, so reads of
 * `device`, `pricePlans`, `consumptions` and `lastSyncDate` in this class go through those
 * overrides.
 */
sealed class DeviceWithConsumptionDomainModel(
    open val device: DeviceDomainModel,
    open val pricePlans: List<DevicePricePlanComputed>,
    open val consumptions: List<ConsumptionDomainModel>,
    open val lastSyncDate: OffsetDateTime,
) {

    /**
     * Computed once on first access; null when there are no consumptions. The last is that of the
     * last reading: rows holding only a forecast, which run ahead of the readings, don't count.
     */
    val firstConsumptionDate: OffsetDateTime? by lazy { consumptions.minOfOrNull { it.startDate } }
    val lastConsumptionDate: OffsetDateTime? by lazy { consumptions.filter { it.hasConsumption() }.maxOfOrNull { it.startDate } }

    val unit: DeviceUnit get() = device.unit

    // The device model carries no zone of its own, so the app's zone applies.
    val timeZone: ZoneId get() = DateTimeUtils.appTimeZoneId()

    /**
     * Returns the forecast sum of the given rows paired with a flag telling whether any row
     * carried a forecast (non-negative). This default (0.0, false) is what `ElectricityProduction`
     * and `NoConsumptions` keep, so `getStatus` reports MissingForecast for them.
     */
    open fun getBudget(
        consumptions: List<ConsumptionDomainModel>,
        calculateRealizedBudget: Boolean = false
    ): Pair<Double, Boolean> {
        return 0.0 to false
    }

    /**
     * Sum of the always-on forecast; only `ElectricityConsumption` overrides it, every other
     * subclass gets 0.0.
     */
    open fun getBaseBudget(
        consumptions: List<ConsumptionDomainModel>,
        calculateRealizedBudget: Boolean = false
    ): Double {
        return 0.0
    }

    /**
     * Always-on forecast priced per row; only `ElectricityConsumption` overrides it. The flag
     * tells whether any row could be priced.
     */
    open fun getBaseBudgetInCurrency(
        consumptions: List<ConsumptionDomainModel>,
        deviceUnit: DeviceUnit,
        calculateRealizedBudget: Boolean = false
    ): Pair<Double, Boolean> {
        return 0.0 to false
    }

    /**
     * Returns the reading sum paired with a flag telling whether any row had a reading
     * (non-negative). Every subclass except `NoConsumptions` overrides it.
     */
    open fun getConsumption(consumptions: List<ConsumptionDomainModel>): Pair<Double, Boolean> {
        return 0.0 to false
    }

    /**
     * Always-on reading sum, overridden only by `ElectricityConsumption`.
     */
    open fun getBaseConsumption(consumptions: List<ConsumptionDomainModel>): Double {
        return 0.0
    }

    open fun getConsumptionInCurrency(
        consumptions: List<ConsumptionDomainModel>,
        deviceUnit: DeviceUnit
    ): Pair<Double, Boolean> {
        return 0.0 to false
    }

    /**
     * Always-on readings priced per row, overridden only by `ElectricityConsumption`.
     */
    open fun getBaseConsumptionInCurrency(
        consumptions: List<ConsumptionDomainModel>,
        deviceUnit: DeviceUnit
    ): Pair<Double, Boolean> {
        return 0.0 to false
    }

    /**
     * Drops the presence flag, so a result of 0.0 cannot tell an empty forecast from a zero
     * forecast; use `getStatus` where that matters.
     */
    fun getBudget(startDate: OffsetDateTime, endDate: OffsetDateTime): Double {
        return getBudget(getConsumptionsInPeriod(startDate, endDate)).first
    }

    /**
     * Forecast priced per row; the flag tells whether at least one row found a price, except in
     * `Heating`, where it tracks forecast presence.
     */
    open fun getBudgetInCurrency(
        consumptions: List<ConsumptionDomainModel>,
        deviceUnit: DeviceUnit,
        calculateRealizedBudget: Boolean = false
    ): Pair<Double, Boolean> {
        return 0.0 to false
    }

    fun getConsumption(startDate: OffsetDateTime, endDate: OffsetDateTime): Double {
        return getConsumption(getConsumptionsInPeriod(startDate, endDate)).first
    }

    /**
     * A missing price per unit gives null rather than 0, so callers can tell "no price" from
     * "free". For example, 12.5 units at 0.3 gives 3.75.
     */
    fun calculatePrice(amount: Double, pricePerUnit: Double?): Double? {
        pricePerUnit ?: return null
        return amount * pricePerUnit
    }

    /**
     * Resolves the price of one unit at `date`. An active plan decides first, and its type picks
     * how the row's own pricing is combined. Only when no plan is active, or its type is not
     * handled below, does it fall back to the utility's default price. A null result makes
     * `calculatePrice` return null, and the currency sums count that row as 0.
     */
    fun calculatePricePerUnit(
        date: OffsetDateTime,
        pricing: ConsumptionDomainModel.Pricing?,
        deviceUnit: DeviceUnit
    ): Double? {
        // The plan lookup works on whole seconds, so any sub-second part of `date` is dropped.
        val epochSecond = Instant.ofEpochSecond(date.toEpochSecond())
        // Disabled plans are removed and the rest are ordered by their start here, whatever order
        // the stored list has, before `findActivePlan` runs.
        val activeDevicePricePlan = pricePlans.filter { !it.isDisabled }.sortedBy { it.from }.findActivePlan(epochSecond)
        if (activeDevicePricePlan != null) {
            when (activeDevicePricePlan.type) {
                // The plan price is added to the row's total pricing. Rows without electricity
                // pricing, such as water and heating, which pass null, get null here and do not
                // fall back to the default price.
                DevicePricePlanType.VARIABLE -> {
                    return if (pricing is ConsumptionDomainModel.Electricity.ElectricityPricing) {
                        activeDevicePricePlan.price.toDouble() + pricing.pricingTotal
                    } else {
                        null
                    }
                }

                // The plan price replaces the energy part, so only taxes and transport from the
                // row are added. For example, plan 0.20 with taxes 0.05 and transport 0.03 gives
                // 0.28.
                DevicePricePlanType.FIXED -> {
                    return if (pricing is ConsumptionDomainModel.Electricity.ElectricityPricing) {
                        activeDevicePricePlan.price.toDouble() + (pricing.pricingTaxes + pricing.pricingTransportation)
                    } else {
                        null
                    }
                }

                // The flat rate ignores the row's pricing entirely, so it is the only plan type
                // that prices water and heating rows.
                DevicePricePlanType.FLAT_RATE -> return activeDevicePricePlan.price.toDouble()
                // Any other plan type falls back to the default price below
                else -> Unit
            }
        }

        // Fallback to the utility default. Production uses the electricity default, and a device
        // without consumptions has no price at all.
        return when (this) {
            is ElectricityConsumption -> {
                DevicePricePlanUser.defaultPrice(
                    UtilityType.ELECTRICITY,
                    deviceUnit
                ).toDouble()
            }

            is Water -> {
                DevicePricePlanUser.defaultPrice(
                    UtilityType.WATER,
                    deviceUnit
                ).toDouble()
            }

            is Heating -> {
                DevicePricePlanUser.defaultPrice(
                    UtilityType.DISTRICT_HEATING,
                    deviceUnit
                ).toDouble()
            }

            is ElectricityProduction -> {
                DevicePricePlanUser.defaultPrice(
                    UtilityType.ELECTRICITY,
                    deviceUnit
                ).toDouble()
            }

            is NoConsumptions -> null
        }
    }

    /**
     * Both bounds are inclusive, and the test uses each row's `adjustedStartDate` rather than
     * `startDate`. `OffsetDateTime.isBefore` and `isAfter` compare instants, so rows and bounds
     * may carry different offsets.
     */
    fun getConsumptionsInPeriod(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): List<ConsumptionDomainModel> {
        return consumptions.filter { consumption ->
            val adjustedStartDate = consumption.adjustedStartDate
            !adjustedStartDate.isBefore(startDate) && !adjustedStartDate.isAfter(endDate)
        }
    }

    fun getStatus(startDate: OffsetDateTime, endDate: OffsetDateTime): ConsumptionStatus {
        return getStatus(getConsumptionsInPeriod(startDate, endDate))
    }

    /**
     * Checks in a fixed order: a missing budget wins over a missing reading. If `getBudget` throws
     * `UnsupportedOperationException`, that is treated as no forecast.
     */
    fun getStatus(consumptions: List<ConsumptionDomainModel>): ConsumptionStatus {
        val budget = try {
            getBudget(consumptions)
        } catch (e: UnsupportedOperationException) {
            return ConsumptionStatus.MissingForecast
        }

        val (budgetValue, hasNonNullForecast) = budget
        if (!hasNonNullForecast) return ConsumptionStatus.MissingForecast

        val consumption = getConsumption(consumptions)
        if (!consumption.second) return ConsumptionStatus.MissingValue // When there is no consumption value
        val consumptionValue = consumption.first

        return getStatus(
            consumptionValue.takeIf { consumption.second },
            budgetValue.takeIf { hasNonNullForecast },
        )
    }

    /**
     * Classifies the reading against the forecast as a percentage. For example, with forecast 10:
     * reading 9 gives 90% (Good), 12 gives 120% (Average), and 14 gives 140% (Bad). A negative
     * input is read as absent.
     */
    fun getStatus(consumption: Double?, forecast: Double?): ConsumptionStatus {
        val forecastValue = forecast ?: return ConsumptionStatus.MissingForecast
        if (forecastValue < 0) return ConsumptionStatus.MissingForecast

        val consumptionValue = consumption ?: return ConsumptionStatus.MissingValue
        if (consumptionValue < 0) return ConsumptionStatus.MissingValue

        // A zero forecast cannot be divided by, so any positive reading is Bad and a zero reading
        // is Good.
        if (forecastValue == 0.0) return if (consumptionValue > 0) ConsumptionStatus.Bad else ConsumptionStatus.Good

        val consumptionPercentage = ((consumptionValue * 100) / forecastValue)
        // Both inputs are non-negative by here, so the percentage is too. The ranges are
        // inclusive, so exactly 100% is Good and exactly 130% is Average.
        return if (consumptionPercentage in 0.0..100.0) {
            ConsumptionStatus.Good
        } else if (consumptionPercentage in 0.0..130.0) {
            ConsumptionStatus.Average
        } else {
            ConsumptionStatus.Bad
        }
    }

    /**
     * Whether the data of the period starting at [filteredLocalDate] (a local time of the app's
     * zone) is complete: the device's last consumption lies at least one whole [comparison] unit
     * after it, so the readings have moved past it. Without any consumption nothing is complete.
     */
    fun isDataComplete(filteredLocalDate: LocalDateTime, comparison: ChronoUnit = ChronoUnit.HOURS): Boolean {
        // The last consumption is moved into the app's zone so both sides are compared as local
        // times. `ChronoUnit.between` counts only whole units, so with HOURS a gap of 59 minutes
        // gives 0 and the data counts as incomplete.
        val lastConsumption = lastConsumptionDate?.atZoneSameInstant(timeZone)?.toLocalDateTime() ?: return false
        return comparison.between(filteredLocalDate, lastConsumption) > 0
    }

    fun hasNoConsumptions(): Boolean {
        return consumptions.isEmpty()
    }

    fun hasConsumptions(): Boolean = !hasNoConsumptions()

    /**
     * Returns a new instance of the same sub-class with the given values. Price plans are sorted by their start.
     */
    fun copy(
        device: DeviceDomainModel = this.device,
        pricePlans: List<DevicePricePlanComputed> = this.pricePlans,
        consumption: List<ConsumptionDomainModel> = this.consumptions,
        lastSyncDate: OffsetDateTime = this.lastSyncDate,
    ): DeviceWithConsumptionDomainModel {
        // `NoConsumptions` ignores every argument except `device`. The list casts are unchecked
        // because of type erasure, so the caller must pass rows of this subclass's type; a wrong
        // element type fails only later, where a row is used. `deviceSynchronisationState` and
        // `allowM3` are carried over from this instance.
        return when (this) {
            is NoConsumptions -> NoConsumptions(device)
            is ElectricityConsumption -> ElectricityConsumption(
                device = device,
                pricePlans = pricePlans.sortedBy { it.from },
                consumptions = consumption as List<ConsumptionDomainModel.Electricity>,
                lastSyncDate = lastSyncDate,
                deviceSynchronisationState = this.deviceSynchronisationState
            )
            is ElectricityProduction -> ElectricityProduction(
                device = device,
                pricePlans = pricePlans.sortedBy { it.from },
                consumptions = consumption as List<ConsumptionDomainModel.Electricity>,
                lastSyncDate = lastSyncDate
            )
            is Heating -> Heating(
                device = device,
                pricePlans = pricePlans.sortedBy { it.from },
                consumptions = consumption as List<ConsumptionDomainModel.Heating>,
                lastSyncDate = lastSyncDate,
                allowM3 = this.allowM3
            )
            is Water -> Water(
                device = device,
                pricePlans = pricePlans.sortedBy { it.from },
                consumptions = consumption as List<ConsumptionDomainModel.Water>,
                lastSyncDate = lastSyncDate
            )
        }
    }

    companion object {
        /**
         * We differentiate the history, future, and in-progress data based on this function.
         *
         * It uses the `granularity` to truncate both `latestConsumptionDate` and `consumptionDate` whose statuses are being checked.
         */
        fun getDataStatus(
            latestConsumptionDate: OffsetDateTime,
            consumptionDate: OffsetDateTime,
            granularity: ChronoUnit
        ): DataStatus {
            // Both dates are cut to the same granularity so any moment inside the latest unit
            // counts as in progress. For example, with HOURS and latest 14:45: a row at 14:10 is
            // InProgress, 15:05 is Future and 13:30 is History. `truncatedTo` accepts only DAYS or
            // smaller, so MONTHS, for example, throws.
            val latestTruncatedDate = latestConsumptionDate.truncatedTo(granularity)
            val consumptionTruncatedDate = consumptionDate.truncatedTo(granularity)
            val comparison = latestTruncatedDate.compareTo(consumptionTruncatedDate)
            return when {
                comparison < 0 -> DataStatus.Future
                comparison == 0 -> DataStatus.InProgress
                comparison > 0 -> DataStatus.History
                else -> DataStatus.History
            }
        }
    }

    /**
     * Household electricity use: the only subclass with always-on (base) figures. It keeps the
     * synchronisation state, which `copy` passes along.
     */
    data class ElectricityConsumption(
        override val device: DeviceDomainModel,
        override val pricePlans: List<DevicePricePlanComputed>,
        override val consumptions: List<ConsumptionDomainModel.Electricity>,
        override val lastSyncDate: OffsetDateTime,
        val deviceSynchronisationState: DeviceSynchronisationState
    ) : DeviceWithConsumptionDomainModel(
        device,
        pricePlans.filter { !it.isDisabled }.sortedBy { it.from },
        consumptions.sortedBy { it.startDate },
        lastSyncDate,
    ) {

        // Example: forecasts 2, 3 and -1 with readings 1.5, -1 and -1. In realized mode only the
        // first row counts, giving (2.0, true). Otherwise all rows count, giving 2 + 3 + 0 = (5.0,
        // true).
        override fun getBudget(
            consumptions: List<ConsumptionDomainModel>,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var budget = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    budget += when {
                        calculateRealizedBudget && consumption.value < 0 -> {
                            // Entries without a realized value are not part of the realized budget
                            0.0
                        }

                        else -> {
                            // The flag is set only for rows that reach this branch, so rows
                            // skipped in realized mode cannot make a forecast look present.
                            if (consumption.forecastValue >= 0) hasNonNullForecast = true
                            max(consumption.forecastValue, 0.0)
                        }
                    }
                }
            return budget to hasNonNullForecast
        }

        // Same realized rule as `getBudget`, but on the always-on fields and with no presence
        // flag. A row that is not electricity fails the cast.
        override fun getBaseBudget(
            consumptions: List<ConsumptionDomainModel>,
            calculateRealizedBudget: Boolean
        ): Double {
            var baseBudget = 0.0

            consumptions
                .forEach { consumption ->
                    consumption as ConsumptionDomainModel.Electricity
                    baseBudget += when {
                        calculateRealizedBudget && consumption.alwaysOnValue < 0 -> {
                            // Entries without a realized always-on value are not part of the realized budget
                            0.0
                        }

                        else -> {
                            max(consumption.alwaysOnForecastValue, 0.0)
                        }
                    }
                }
            return baseBudget
        }

        override fun getBaseBudgetInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            val electricityConsumption = consumptions
                .filterIsInstance<ConsumptionDomainModel.Electricity>()
            // Rows skipped in realized mode and rows without a price both map to null and drop
            // out. The flag is therefore true only when at least one row was priced.
            return electricityConsumption.mapNotNull { baseBudget ->
                val toAddForecast = if (calculateRealizedBudget && baseBudget.alwaysOnValue < 0) {
                    null
                } else {
                    calculatePrice(
                        amount = max(baseBudget.alwaysOnForecastValue, 0.0),
                        pricePerUnit = calculatePricePerUnit(
                            date = baseBudget.startDate,
                            pricing = baseBudget.pricing,
                            deviceUnit = deviceUnit
                        )
                    )
                }
                toAddForecast
            }.let { prices -> prices.sum() to prices.isNotEmpty() }
        }

        // Negative always-on readings count as 0. Every row must be electricity or the cast
        // throws.
        override fun getBaseConsumption(consumptions: List<ConsumptionDomainModel>): Double {
            var baseConsumption = 0.0
            consumptions
                .forEach { consumption ->
                    baseConsumption += max((consumption as ConsumptionDomainModel.Electricity).alwaysOnValue, 0.0)
                }
            return baseConsumption
        }

        override fun getBaseConsumptionInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit
        ): Pair<Double, Boolean> {
            val electricityConsumption = consumptions
                .filterIsInstance<ConsumptionDomainModel.Electricity>()
            // Rows without a price drop out; the flag tells whether at least one row was priced.
            return electricityConsumption.mapNotNull { baseConsumption ->
                val toAddConsumption = calculatePrice(
                    amount = max(baseConsumption.alwaysOnValue, 0.0),
                    pricePerUnit = calculatePricePerUnit(
                        date = baseConsumption.startDate,
                        pricing = baseConsumption.pricing,
                        deviceUnit = deviceUnit
                    )
                )
                toAddConsumption
            }.let { prices -> prices.sum() to prices.isNotEmpty() }
        }

        // The flag is filled in while `sumOf` runs. The left side of `to` is evaluated first, so
        // the pair reads the flag after every row is seen.
        override fun getBudgetInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                if (calculateRealizedBudget && consumption.value < 0) {
                    0.0
                } else {
                    val budget = calculatePrice(
                        amount = max(consumption.forecastValue, 0.0),
                        pricePerUnit = calculatePricePerUnit(
                            date = consumption.startDate,
                            pricing = (consumption as ConsumptionDomainModel.Electricity).pricing,
                            deviceUnit = deviceUnit
                        )
                    )
                    if (budget != null) {
                        hasAnyPricePlan = true
                    }
                    budget ?: 0.0
                }
            } to hasAnyPricePlan
        }

        // Example: readings 4, -1 and 2 give (6.0, true); an all-negative or empty list gives
        // (0.0, false).
        override fun getConsumption(consumptions: List<ConsumptionDomainModel>): Pair<Double, Boolean> {
            var consumptionSum = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    if (consumption.value >= 0) hasNonNullForecast = true
                    consumptionSum += max(consumption.value, 0.0)
                }
            return consumptionSum to hasNonNullForecast
        }

        // Rows without a price add 0. The flag is true when at least one row found a price.
        override fun getConsumptionInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                val budget = calculatePrice(
                    amount = max(consumption.value, 0.0),
                    pricePerUnit = calculatePricePerUnit(
                        date = consumption.startDate,
                        pricing = (consumption as ConsumptionDomainModel.Electricity).pricing,
                        deviceUnit = deviceUnit
                    )
                )
                if (budget != null) {
                    hasAnyPricePlan = true
                }
                budget ?: 0.0
            } to hasAnyPricePlan
        }
    }

    /**
     * Production keeps the base budget, so its budget is (0.0, false) and `getStatus` reports
     * MissingForecast. It also reports no consumption cost.
     */
    data class ElectricityProduction(
        override val device: DeviceDomainModel,
        override val pricePlans: List<DevicePricePlanComputed>,
        override val consumptions: List<ConsumptionDomainModel.Electricity>,
        override val lastSyncDate: OffsetDateTime
    ) : DeviceWithConsumptionDomainModel(
        device,
        pricePlans.filter { !it.isDisabled }.sortedBy { it.from },
        consumptions.sortedBy { it.startDate },
        lastSyncDate,
    ) {

        // Works from prices supplied by the caller, one per row, instead of
        // `calculatePricePerUnit`. If no row has a reading, the result is 0.0. Otherwise each
        // product is clamped at 0, so {5.0 at 0.1, -1 at 0.1} gives 0.5.
        fun getProductionInCurrency(
            productionToPrices: Map<ConsumptionDomainModel, Double>
        ): Double {

            val productionValue = productionToPrices.keys.firstOrNull { component ->
                component.value >= 0
            }

            return if (productionValue == null) {
                0.0
            } else {
                productionToPrices.toList().map { (consumption, pricePerUnit) ->
                    max(consumption.value * pricePerUnit, 0.0)
                }.sum()
            }
        }

        // Same summing rule as the other subclasses: negative readings count as 0 and leave the
        // flag untouched.
        override fun getConsumption(consumptions: List<ConsumptionDomainModel>): Pair<Double, Boolean> {
            var consumptionSum = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    if (consumption.value >= 0) hasNonNullForecast = true
                    consumptionSum += max(consumption.value, 0.0)
                }
            return consumptionSum to hasNonNullForecast
        }

        // Production is never valued here; `getProductionInCurrency` takes prices from the caller.
        override fun getConsumptionInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit
        ): Pair<Double, Boolean> {
            return 0.0 to false
        }
    }

    /**
     * Water rows carry no pricing of their own, so null is passed when pricing. Because of that,
     * an active VARIABLE or FIXED plan yields no price and the row counts as 0.
     */
    data class Water(
        override val device: DeviceDomainModel,
        override val pricePlans: List<DevicePricePlanComputed>,
        override val consumptions: List<ConsumptionDomainModel.Water>,
        override val lastSyncDate: OffsetDateTime
    ) : DeviceWithConsumptionDomainModel(
        device,
        pricePlans.filter { !it.isDisabled }.sortedBy { it.from },
        consumptions.sortedBy { it.startDate },
        lastSyncDate,
    ) {

        // Same rule as electricity: in realized mode, rows without a reading are left out of the
        // sum and of the flag.
        override fun getBudget(
            consumptions: List<ConsumptionDomainModel>,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var budget = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    budget += when {
                        calculateRealizedBudget && consumption.value < 0 -> {
                            // Entries without a realized value are not part of the realized budget
                            0.0
                        }

                        else -> {
                            if (consumption.forecastValue >= 0) hasNonNullForecast = true
                            max(consumption.forecastValue, 0.0)
                        }
                    }
                }
            return budget to hasNonNullForecast
        }

        override fun getBudgetInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                if (calculateRealizedBudget && consumption.value < 0) {
                    0.0
                } else {
                    // With null pricing, only a FLAT_RATE plan or the default price gives a value.
                    // Otherwise the row adds 0 and does not set the flag.
                    val budget = calculatePrice(
                        amount = max(consumption.forecastValue, 0.0),
                        pricePerUnit = calculatePricePerUnit(
                            consumption.startDate,
                            null,
                            deviceUnit
                        )
                    )
                    if (budget != null) {
                        hasAnyPricePlan = true
                    }
                    budget ?: 0.0
                }
            } to hasAnyPricePlan
        }

        override fun getConsumption(consumptions: List<ConsumptionDomainModel>): Pair<Double, Boolean> {
            var consumptionSum = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    if (consumption.value >= 0) hasNonNullForecast = true
                    consumptionSum += max(consumption.value, 0.0)
                }
            return consumptionSum to hasNonNullForecast
        }

        // Readings priced the same way as the water budget. The flag is set only when a price was
        // found.
        override fun getConsumptionInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                val budget = calculatePrice(
                    amount = max(consumption.value, 0.0),
                    pricePerUnit = calculatePricePerUnit(
                        consumption.startDate,
                        null,
                        deviceUnit
                    )
                )
                if (budget != null) {
                    hasAnyPricePlan = true
                }
                budget ?: 0.0
            } to hasAnyPricePlan
        }
    }

    /**
     * District heating: a device whose unit is a volume uses the volume fields of each row,
     * otherwise the energy fields. `allowM3` is kept through `copy` and is not read by any
     * calculation here.
     */
    data class Heating(
        override val device: DeviceDomainModel,
        override val pricePlans: List<DevicePricePlanComputed>,
        override val consumptions: List<ConsumptionDomainModel.Heating>,
        override val lastSyncDate: OffsetDateTime,
        val allowM3: Boolean = false
    ) : DeviceWithConsumptionDomainModel(
        device,
        pricePlans.filter { !it.isDisabled }.sortedBy { it.from },
        consumptions.sortedBy { it.startDate },
        lastSyncDate,
    ) {

        override fun getBudget(
            consumptions: List<ConsumptionDomainModel>,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var budget = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    consumption as ConsumptionDomainModel.Heating
                    budget += when {
                        // The realized test looks at the same field family as the forecast chosen
                        // below, so volume and energy are never mixed within one sum.
                        calculateRealizedBudget && (if (device.unit.isVolume()) consumption.volume else consumption.value) < 0 -> {
                            // Entries without a realized value are not part of the realized budget
                            0.0
                        }

                        else -> {
                            val forecast = if (device.unit.isVolume()) consumption.volumeForecast else consumption.forecastValue
                            if (forecast >= 0) hasNonNullForecast = true
                            max(forecast, 0.0)
                        }
                    }
                }
            return budget to hasNonNullForecast
        }

        override fun getBudgetInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit,
            calculateRealizedBudget: Boolean
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                consumption as ConsumptionDomainModel.Heating
                if (calculateRealizedBudget && (if (device.unit.isVolume()) consumption.volume else consumption.value) < 0) {
                    0.0
                } else {
                    val forecast = if (device.unit.isVolume()) consumption.volumeForecast else consumption.forecastValue
                    // Unlike the other currency sums, the flag here follows forecast presence, not
                    // a found price. So the pair can read (0.0, true) when a forecast exists but
                    // no price does.
                    if (forecast >= 0) hasAnyPricePlan = true
                    val budget = calculatePrice(
                        amount = max(forecast, 0.0),
                        pricePerUnit = calculatePricePerUnit(
                            consumption.startDate,
                            null,
                            deviceUnit
                        )
                    )
                    budget ?: 0.0
                }
            } to hasAnyPricePlan
        }

        override fun getConsumption(consumptions: List<ConsumptionDomainModel>): Pair<Double, Boolean> {
            var consumptionSum = 0.0
            var hasNonNullForecast = false
            consumptions
                .forEach { consumption ->
                    consumption as ConsumptionDomainModel.Heating
                    // The unit is read from `device` on every row, so one device always sums a
                    // single field family.
                    val value = if (device.unit.isVolume()) consumption.volume else consumption.value
                    if (value >= 0) {
                        hasNonNullForecast = true
                    }
                    consumptionSum += max(value, 0.0)
                }
            return consumptionSum to hasNonNullForecast
        }

        override fun getConsumptionInCurrency(
            consumptions: List<ConsumptionDomainModel>,
            deviceUnit: DeviceUnit
        ): Pair<Double, Boolean> {
            var hasAnyPricePlan = false
            return consumptions.sumOf { consumption ->
                consumption as ConsumptionDomainModel.Heating
                // Pricing is passed as null, as for water, so a VARIABLE or FIXED plan leaves the
                // row at 0 and the flag unset.
                val budget = calculatePrice(
                    amount = max(
                        if (device.unit.isVolume()) consumption.volume else consumption.value,
                        0.0
                    ),
                    pricePerUnit = calculatePricePerUnit(consumption.startDate, null, deviceUnit)
                )
                if (budget != null) {
                    hasAnyPricePlan = true
                }
                budget ?: 0.0
            } to hasAnyPricePlan
        }
    }

    /**
     * Holds no plans or rows. Price lookups return null, every sum keeps its zero default,
     * `getStatus` gives MissingForecast, and `isDataComplete` is false.
     */
    data class NoConsumptions(
        override val device: DeviceDomainModel
    ) : DeviceWithConsumptionDomainModel(
        device,
        emptyList(),
        emptyList(),
        // Placeholder sync date for devices without consumptions
        OffsetDateTime.of(LocalDateTime.of(1900, 1, 1, 0, 0), ZoneOffset.UTC),
    )
}
