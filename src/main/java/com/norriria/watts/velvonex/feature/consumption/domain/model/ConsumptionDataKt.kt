/*
 * Helpers that fold consumption records together. The two aggregateRealized variants merge a
 * sequence or a keyed grouping, and calculateProjectedConsumption combines two records, using
 * forecasts where consumption is missing.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

import java.time.ZonedDateTime

// Keeps the first entry and adds only later entries that have a realized consumption.
internal fun Sequence<ConsumptionData>.aggregateRealized(): ConsumptionData? {
    var result: ConsumptionData? = null

    for (series in this) {
        if (result == null) {
            result = series
        } else if (series.consumption != null) {
            // Later entries with null consumption are skipped whole, forecast included; for
            // example, a first entry with c=1, f=1 followed by c=null, f=5 still ends with f=1.
            result += series
        }
    }

    return result
}

/**
 * Grouped counterpart of the sequence version: per key, the first item is kept and later items are
 * merged in only when they have a consumption; LinkedHashMap keeps keys in first-seen order.
 */
internal fun Grouping<ConsumptionData, ZonedDateTime>.aggregateRealized(): Map<ZonedDateTime, ConsumptionData> {
    val groups = LinkedHashMap<ZonedDateTime, ConsumptionData>()

    for (item in this.sourceIterator()) {
        val key = this.keyOf(item)
        val previous = groups[key]
        val hasKey = previous != null || groups.containsKey(key)
        val value = if (!hasKey) {
            item
        } else if (item.consumption == null) {
            previous!!
        } else {
            previous!! + item
        }
        groups[key] = value
    }

    return groups
}

// Missing consumption falls back to the forecast.
fun calculateProjectedConsumption(a: ConsumptionData, b: ConsumptionData): ConsumptionData {
    return ConsumptionData(
        period = minOf(a.period.start, b.period.start)..<
            maxOf(a.period.endExclusive, b.period.endExclusive),
        consumption = (a.consumption ?: a.forecast ?: 0.0) + (b.consumption ?: b.forecast ?: 0.0),
        forecast = (a.forecast ?: 0.0) + (b.forecast ?: 0.0)
    )
}
