package com.norriria.watts.util

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

/**
 * How far now is through the interval, in whole percent from 0 to 100: 0 before it starts, 100
 * once it has ended. For example, 45 days into a 90-day quarter gives 50.
 */
fun DateUtils.calculatePeriodProgress(interval: OffsetDateTimeInterval): Int {
    val length = Duration.between(interval.start, interval.end).seconds
    if (length <= 0) return 100
    val elapsed = Duration.between(interval.start, OffsetDateTime.now()).seconds
    return (elapsed * 100 / length).toInt().coerceIn(0, 100)
}
