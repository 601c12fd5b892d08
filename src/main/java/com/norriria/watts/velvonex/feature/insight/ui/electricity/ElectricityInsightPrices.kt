package com.norriria.watts.velvonex.feature.insight.ui.electricity

import com.norriria.watts.feature.dashboard.nortavel.domain.DayCostForecast
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint
import com.norriria.watts.feature.dashboard.nortavel.domain.toDayCostForecast
import com.norriria.watts.feature.dashboard.nortavel.domain.toDayPricePoints
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

internal data class PricePointAndCurrentHour(val points: List<DayPricePoint>, val currentHour: ZonedDateTime)

internal data class PricePointsAndCurrentInstant(val hourlyPricePoints: List<DayPricePoint>, val currentInstant: Instant)

internal data class CostForecastArgs(
    val monthConsumptions: List<ConsumptionData>,
    val hourlyPrices: List<DayPricePoint>,
    val pricePlans: List<PricePlanWithPrices>,
    val currentHour: ZonedDateTime,
    val timeZone: ZoneId
)

// Every price period of the plans with its real price, as price points in the app's zone
internal fun getDayPricePoints(pricePlans: List<PricePlanWithPrices>): List<DayPricePoint> =
    pricePlans
        .flatMap { plan -> plan.prices.keys.mapNotNull { period -> plan.realPrice(period)?.let { period to it } } }
        .toMap()
        .toDayPricePoints(DateTimeUtils.appTimeZoneId())
        .sortedBy { it.period.start }

// The points from the start of the current day on, averaged per hour
internal fun getDayHourlyPricePoints(points: List<DayPricePoint>, currentHour: ZonedDateTime): List<DayPricePoint> {
    val startOfDay = currentHour.truncatedTo(ChronoUnit.DAYS).toLocalDateTime()
    val hours = points
        .filter { it.period.start >= startOfDay }
        .groupBy { it.period.start.truncatedTo(ChronoUnit.HOURS) }
        .map { (hour, hourPoints) ->
            DayPricePoint(
                period = hour..<hour.plusHours(1),
                price = hourPoints.map { it.price }.average(),
                priceLevel = hourPoints.first().priceLevel,
                isMinOfDay = false,
                isMaxOfDay = false
            )
        }
    val minPerDay = hours.groupBy { it.period.start.toLocalDate() }.mapValues { (_, day) -> day.minOf { it.price } }
    val maxPerDay = hours.groupBy { it.period.start.toLocalDate() }.mapValues { (_, day) -> day.maxOf { it.price } }
    return hours
        .map {
            it.copy(
                isMinOfDay = minPerDay[it.period.start.toLocalDate()] == it.price,
                isMaxOfDay = maxPerDay[it.period.start.toLocalDate()] == it.price
            )
        }
        .sortedBy { it.period.start }
}

// Throws when no point covers the instant, which the caller turns into an error
internal fun getCurrentPrice(hourlyPricePoints: List<DayPricePoint>, currentInstant: Instant): Double {
    val now = LocalDateTime.ofInstant(currentInstant, DateTimeUtils.appTimeZoneId())
    return hourlyPricePoints.first { now in it.period }.price
}

// Average price of the current hour's day; throws when the day has no price, which the caller turns into an error
internal fun List<DayPricePoint>.getAverage(currentHour: ZonedDateTime, locale: Locale): Double {
    val today = currentHour.toLocalDate()
    return filter { it.period.start.toLocalDate() == today }.map { it.price }.ifEmpty { throw NoSuchElementException("No price today") }.average()
}

internal fun getFuturePricePoints(
    allDayHourlyPricePoints: List<DayPricePoint>,
    timeZone: ZoneId,
    currentHour: ZonedDateTime
): List<DayPricePoint> {
    val hour = currentHour.withZoneSameInstant(timeZone).toLocalDateTime()
    return allDayHourlyPricePoints.filter { it.period.endExclusive > hour }
}

// Average CO2 of the current hour's day, over the hours that have a value; throws when none has, which the caller
// turns into an error
@JvmName("getCo2Average")
internal fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.getAverage(currentHour: ZonedDateTime, locale: Locale): Double {
    val today = currentHour.toLocalDate()
    return filter { it.first.date == today }
        .flatMap { it.second }
        .mapNotNull { it.hourValue }
        .ifEmpty { throw NoSuchElementException("No CO2 today") }
        .average()
}

// Throws when the current hour has no value, which the caller turns into an error
internal fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.getCurrentHourConsumption(
    currentHour: ZonedDateTime,
    currentDay: ZonedDateTime,
    locale: Locale
): Double {
    val hour = currentHour.toLocalDateTime()
    return first { it.first.date == currentDay.toLocalDate() }
        .second
        .first { it.time == hour && it.hourValue != null }
        .hourValue!!
}

// A day's cost adds up its hours' consumption and forecast, so each hour counts once: its consumption,
// else its forecast
internal fun getDayCostForecast(
    monthlyConsumptions: List<ConsumptionData>,
    hourlyPrices: List<DayPricePoint>,
    pricePlans: List<PricePlanWithPrices>,
    currentHour: ZonedDateTime,
    timeZone: ZoneId
): List<DayCostForecast> =
    hourlyPrices
        .associate { it.period.start.atZone(timeZone).toInstant()..<it.period.endExclusive.atZone(timeZone).toInstant() to it.price }
        .toDayCostForecast(monthlyConsumptions.map { if (it.consumption != null) it.copy(forecast = null) else it }, pricePlans, timeZone)
        .filter { !it.date.isBefore(currentHour.withZoneSameInstant(timeZone).toLocalDate()) }
