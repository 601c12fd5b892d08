/*
 * Turns installations into rows for the meters list for a chosen year, filling current and
 * previous-year consumption, budget, price and update data. Automatic devices get their year total
 * from consumptionForInterval over yearInterval. Their comparison value comes from
 * comparisonInterval, which maps the part of this year that has data back one year and drops it
 * when last year's data has too many gaps. Manually read meters take their year total from the
 * meter model and a previous-year value from consumptionOnReadingDate, whose period depends on
 * whether a reading already exists in the following year.
 */
package com.norriria.watts.feature.meter.presentation.meters

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.toCopenhagenDenmarkOffsetTime
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.InstallationModel
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber

/**
 * Spans the whole calendar year of the receiver in UTC, from the first instant of its first day to
 * LocalTime.MAX on its last day, so any day of the same year yields the same interval.
 */
private fun LocalDate.yearInterval(): OffsetDateTimeInterval =
    OffsetDateTimeInterval(
        OffsetDateTime.of(LocalDate.of(year, 1, 1), LocalTime.MIN, ZoneOffset.UTC),
        OffsetDateTime.of(LocalDate.of(year, 12, 31), LocalTime.MAX, ZoneOffset.UTC)
    )

/**
 * Returns null instead of a value when the status check reports MissingValue for the interval, or
 * when either call throws, in which case the exception is logged as a warning.
 */
private fun DeviceWithConsumptionDomainModel.consumptionForInterval(
    interval: OffsetDateTimeInterval
): Double? =
    try {
        takeIf { it.getStatus(interval.start.toJavaTime(), interval.end.toJavaTime()) != ConsumptionStatus.MissingValue }
            ?.getConsumption(interval.start.toJavaTime(), interval.end.toJavaTime())
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

/**
 * Builds the previous-year span that matches the part of the current year with data. It runs from
 * the given date one year back to the latest non-negative entry in the date's year, also moved
 * back one year. It returns null when last year's entries fall too far short of the span's length
 * in hours.
 */
private fun comparisonInterval(model: DeviceWithConsumptionDomainModel, year: LocalDate): OffsetDateTimeInterval? {
    // This value becomes the first bound of the returned interval: the given date at midnight
    // Copenhagen time, one year earlier.
    val offSetDateTimeIntervalEnd = year.atStartOfDay(ZoneId.of("Europe/Copenhagen")).toOffsetDateTime().minusYears(1)
    val lastYear = year.minusYears(1)

    // This is the latest entry start in the date's year with a non-negative value. When there is
    // none, the date's own Copenhagen midnight is used, which makes the span zero hours long, so
    // the gap check below always passes.
    val offSetDateTimeIntervalStart =
        model.consumptions
            .filter { it.startDate.year == year.year }
            .filter { it.value >= 0 }
            .maxByOrNull { it.startDate }
            ?.startDate
            ?.let { it.toThreeTen().toCopenhagenDenmarkOffsetTime() } ?: year.atStartOfDay(ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()


    val lastYearsOffSetDateTimeIntervalEnd = offSetDateTimeIntervalStart.minusYears(1)
    // This is the expected number of hourly entries. For example, if the latest entry this year is
    // 1,000 hours after the date's midnight, last year needs at least 1,000 − 168 = 832 qualifying
    // entries.
    val amountOfHoursBetweenTheseDates = offSetDateTimeIntervalEnd.until(lastYearsOffSetDateTimeIntervalEnd, ChronoUnit.HOURS)

    // Every qualifying entry of the previous calendar year up to the span's end is counted,
    // including entries before the span's start. Negative values are skipped, as in the
    // current-year search.
    val filteredConsumptionOfLastYear = model.consumptions
        .filter { it.startDate.year == lastYear.year }
        .filter { it.startDate.toThreeTen() <= lastYearsOffSetDateTimeIntervalEnd }
        .filter { it.value >= 0.0 }


    // Up to one week (7*24 hours) of missing entries is tolerated before the comparison is
    // dropped.
    return if (filteredConsumptionOfLastYear.size < amountOfHoursBetweenTheseDates - 7*24) {
        return null
    } else {
        OffsetDateTimeInterval(offSetDateTimeIntervalEnd, lastYearsOffSetDateTimeIntervalEnd)
    }
}

/**
 * Consumption of the period from [date] to [oneYearBefore] is calculated.
 * Ensures that the reading is captured before calculating the value.
 */
private fun consumptionOnReadingDate(readings: WelmeRenWithReadings, date: LocalDate, oneYearBefore: LocalDate): Double? {
    // Walks the readings from the end, and any reading dated on or before date triggers the same
    // call. The result is therefore the period consumption when at least one such reading exists,
    // and null when none does or the list is empty.
    val iterator = readings.readings.listIterator(readings.readings.size)
    while (iterator.hasPrevious()) {
        val readingDate = iterator.previous().createdDate.toLocalDate()
        if (readingDate.isBefore(date) || readingDate.isEqual(date)) {
            return readings.getConsumptionInPeriod(date, oneYearBefore)
        }
    }
    return null
}

// The live models carry no category or type mapping from the device's utility type.
private fun MeterCategoryModel.Companion.fromDeviceType(utilityType: UtilityType): MeterCategoryModel =
    when (utilityType) {
        UtilityType.ELECTRICITY -> MeterCategoryModel.Electricity
        UtilityType.WATER -> MeterCategoryModel.Water
        // Gas and district heating share the Heating category, while the type mapping below keeps
        // them apart.
        UtilityType.GAS, UtilityType.DISTRICT_HEATING -> MeterCategoryModel.Heating
    }

/**
 * Both when expressions are exhaustive over UtilityType, so a new utility type will not compile
 * until it is mapped in each.
 */
private fun MeterTypeModel.Companion.fromDeviceType(utilityType: UtilityType): MeterTypeModel =
    when (utilityType) {
        UtilityType.ELECTRICITY -> MeterTypeModel.ElectricityMeter
        UtilityType.WATER -> MeterTypeModel.Water
        UtilityType.GAS -> MeterTypeModel.Gas
        UtilityType.DISTRICT_HEATING -> MeterTypeModel.DistrictHeating
    }

/**
 * Current and previous-year figures are computed against the given year. The consumption argument
 * is read only for production devices, where it fills consumptionOfProductionDevice.
 */
fun InstallationModel.toMetersListItem(year: LocalDate, consumption: Double? = null): MetersListItem {
    return when (this) {
        is InstallationModel.Device -> {
            // Only the production subtype is singled out, and every other device model becomes an
            // automatic-device row.
            when (device) {
                is DeviceWithConsumptionDomainModel.ElectricityProduction -> {
                    // Production devices report their year total as production, and the other
                    // fields are filled the same way as for automatic devices below.
                    MetersListItem.ProductionDevice(
                        id = device.device.deviceId,
                        category = MeterCategoryModel.fromDeviceType(device.device.utilityType),
                        type = MeterTypeModel.fromDeviceType(device.device.utilityType),
                        unitIsoCode = device.device.unitIsoCode,
                        name = device.device.name,
                        production = device.consumptionForInterval(year.yearInterval()),
                        previousConsumption = comparisonInterval(device, year)?.let { device.consumptionForInterval(it) },
                        previousConsumptionYear = year.minusYears(1),
                        budget = device.getBudget(
                            startDate = year
                                .atStartOfDay()
                                .atOffset(ZoneOffset.UTC).toJavaTime(),
                            endDate = device.lastConsumptionDate ?: java.time.OffsetDateTime.now()
                        ),
                        updateDate = device.lastConsumptionDate?.toThreeTen(),
                        unitPrice = device.device.unitPrice,
                        consumptionOfProductionDevice = consumption
                    )
                }
                else -> {
                    // The budget runs from the given date's midnight in UTC to the device's last
                    // consumption date, or to the current time when it has none.
                    // previousConsumption is null whenever comparisonInterval rejects last year's
                    // data.
                    MetersListItem.AutomaticDevice(
                        id = device.device.deviceId,
                        category = MeterCategoryModel.fromDeviceType(device.device.utilityType),
                        type = MeterTypeModel.fromDeviceType(device.device.utilityType),
                        unitIsoCode = device.device.unitIsoCode,
                        name = device.device.name,
                        consumption = device.consumptionForInterval(year.yearInterval()),
                        previousConsumption = comparisonInterval(device, year)?.let { device.consumptionForInterval(it) },
                        previousConsumptionYear = year.minusYears(1),
                        budget = device.getBudget(
                            startDate = year
                                .atStartOfDay()
                                .atOffset(ZoneOffset.UTC).toJavaTime(),
                            endDate = device.lastConsumptionDate ?: java.time.OffsetDateTime.now()
                        ),
                        updateDate = device.lastConsumptionDate?.toThreeTen(),
                        unitPrice = device.device.unitPrice,
                    )
                }
            }
        }
        is InstallationModel.Meter -> {
            // Unlike device rows, a missing yearly total shows as 0.0 rather than null.
            val yearlyConsumption = meter.getYearlyConsumption(year) ?: 0.0

            // Chooses the previous-year period by whether the meter already has a reading in the
            // year after the chosen one.
            val consumptionAfterLastYearsReading = run {
                if (meter.readings.none { it.createdDate.year == year.plusYears(1).year }) { // ensure that the reading done this year is the last one and therefore used for consumption calculation.
                    // Takes the last reading of the chosen year in list order, and the value is
                    // null when there is none. The reading's date moved back one year plus one day
                    // bounds the period; for example, a reading on the tenth day of the year gives
                    // the eleventh day of the previous year.
                    meter.readings.lastOrNull { it.createdDate.year == year.year }?.let { reading ->
                        val oneYearBefore = year.minusYears(1).with(TemporalAdjusters.firstDayOfYear())
                        val oneYearAfter = reading.createdDate.toLocalDate().minusYears(1).plusDays(1)
                        consumptionOnReadingDate(meter, oneYearBefore, oneYearAfter)
                    }
                } else {
                    // With a reading in the following year, the period is the full previous
                    // calendar year, from its first day to the first day of the chosen year.
                    val oneYearBefore = year.minusYears(1).with(TemporalAdjusters.firstDayOfYear())
                    val oneYearAfter = oneYearBefore.with(TemporalAdjusters.firstDayOfNextYear())
                    consumptionOnReadingDate(meter, oneYearBefore, oneYearAfter)
                }
            }

            // lastReading and updateDate both come from the meter's last reading and are null
            // without one, and isSubWelmeRen takes the isBiMeter flag.
            MetersListItem.WelmeRen(
                id = meter.welmeRen.id,
                category = meter.welmeRen.category,
                type = meter.welmeRen.type,
                unit = meter.welmeRen.unit,
                name = meter.welmeRen.name,
                consumption = yearlyConsumption,
                previousConsumption = consumptionAfterLastYearsReading,
                previousConsumptionYear = year.minusYears(1),
                lastReading = meter.lastReading?.value,
                updateDate = meter.lastReading?.createdDate,
                unitPrice = meter.welmeRen.price,
                isSubWelmeRen = meter.welmeRen.isBiMeter,
                isActive = meter.welmeRen.isActive
            )
        }
    }
}
