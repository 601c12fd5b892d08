/*
 * Groups consumption entries by the calendar day, in the given zone, on which each entry's period
 * starts. The result works with Kotlin's Grouping operations such as eachCount, fold or aggregate.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.collections.Grouping

class WeekPerformanceGrouping(
    private val elements: Iterable<ConsumptionData>,
    private val zone: ZoneId
) : Grouping<ConsumptionData, ZonedDateTime> {
    /**
     * The day is taken in the given zone, so a start at 23:30 UTC falls on the next day when the
     * zone is UTC+2.
     */
    override fun keyOf(element: ConsumptionData): ZonedDateTime =
        element.period.start.atZone(zone).truncatedTo(ChronoUnit.DAYS)

    override fun sourceIterator(): Iterator<ConsumptionData> = elements.iterator()
}
