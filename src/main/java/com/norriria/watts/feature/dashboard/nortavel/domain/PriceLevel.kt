package com.norriria.watts.feature.dashboard.nortavel.domain

import java.time.Instant
import kotlin.ranges.OpenEndRange

/**
 * Classifies each price against the average of all prices: above 130% of the average is high,
 * above the average is average, anything else is low.
 */
fun Map<OpenEndRange<Instant>, Double>.priceLevels(): Map<OpenEndRange<Instant>, PriceLevel?> {
    if (isEmpty()) return emptyMap()

    // For example, prices 1, 2 and 3 give an average of 2 and a high threshold of 2.6, so 3 is
    // High and 2 is Low.
    val average = values.sum() / size
    val averageThreshold = average * 1.0
    val highThreshold = average * 1.3

    return mapValues { (range, value) ->
        when {
            value > highThreshold -> PriceLevel.High
            value > averageThreshold -> PriceLevel.Average
            else -> PriceLevel.Low
        }
    }
}

enum class PriceLevel { Low, Average, High }
