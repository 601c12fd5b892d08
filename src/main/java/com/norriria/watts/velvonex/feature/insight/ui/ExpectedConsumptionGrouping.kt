/*
 * Keys each consumption reading by the local start of the truncationUnit bucket holding its
 * period's final second, so Kotlin's Grouping operations such as eachCount or aggregate can total
 * readings per bucket.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.ZonedDateTime
import kotlin.collections.Grouping
import kotlin.sequences.Sequence

class ExpectedConsumptionGrouping(
    private val sourceSequence: Sequence<ConsumptionData>,
    private val zoneId: ZoneId,
    private val truncationUnit: ChronoUnit
) : Grouping<ConsumptionData, ZonedDateTime> {

    override fun sourceIterator() = sourceSequence.iterator()

    /**
     * With DAYS, a period ending at local midnight keys to the previous day.
     */
    override fun keyOf(element: ConsumptionData): ZonedDateTime =
        element.period.endExclusive
            .atZone(zoneId)
            .minusSeconds(1) // the end is exclusive, so step back into the period before truncating
            .truncatedTo(truncationUnit)
}
