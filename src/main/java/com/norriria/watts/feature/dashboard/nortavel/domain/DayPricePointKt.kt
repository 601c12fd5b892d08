package com.norriria.watts.feature.dashboard.nortavel.domain

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.ranges.OpenEndRange

fun Map<OpenEndRange<Instant>, Double>.toDayPricePoints(timezone: ZoneId): List<DayPricePoint> {
    val singleDayMinPricesPerDay = map { it.key.start.atZone(timezone).truncatedTo(ChronoUnit.DAYS) to it.toPair() }
        .groupBy { (day, _) -> day }
        .mapValues { (_, prices) -> prices.associate { it.second } }
        .mapValues { (_, prices) -> prices.minBy { it.value }.value }
    val singleDayMaxPricesPerDay = map { it.key.start.atZone(timezone).truncatedTo(ChronoUnit.DAYS) to it.toPair() }
        .groupBy { (day, _) -> day }
        .mapValues { (_, prices) -> prices.associate { it.second } }
        .mapValues { (_, prices) -> prices.maxBy { it.value }.value }
    val singleDayPriceLevelsPerDay = map { it.key.start.atZone(timezone).truncatedTo(ChronoUnit.DAYS) to it.toPair() }
        .groupBy { (day, _) -> day }
        .mapValues { (_, prices) -> prices.associate { it.second } }
        .mapValues { it.value.priceLevels() }

    // merge the per-day price levels into a single map
    val globalPriceLevels = if (singleDayPriceLevelsPerDay.values.isEmpty()) {
        emptyMap()
    } else {
        singleDayPriceLevelsPerDay.values.reduce { acc, map -> acc + map }
    }

    return entries.associate {
        val key = it.key
        val price = it.value
        val dayStart = it.key.start.atZone(timezone).truncatedTo(ChronoUnit.DAYS)

        key to DayPricePoint(
            period = it.key.start.atZone(timezone).toLocalDateTime() ..< it.key.endExclusive.atZone(timezone).toLocalDateTime(),
            price = price,
            priceLevel = globalPriceLevels[it.key] ?: PriceLevel.Average,
            isMinOfDay = singleDayMinPricesPerDay[dayStart] == it.value,
            isMaxOfDay = singleDayMaxPricesPerDay[dayStart] == it.value
        )
    }.values.toList()
}
