/*
 * Completeness levels as inclusive, non-overlapping percent ranges that together cover 0 to 100.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

enum class ConsumptionCompleteness(val range: IntRange) {
    COMPLETE(IntRange(95, 100)),
    ALMOST_COMPLETE(IntRange(90, 94)),
    INCOMPLETE(IntRange(0, 89))
}
