/*
 * Picks the step unit that divides each granularity's period: hours for a day, days for a week or
 * month, months for a year.
 */
package com.norriria.watts.velvonex.utils.chronounit

import com.norriria.watts.velvonex.Granularity

import java.time.temporal.ChronoUnit

internal fun Granularity.toIntervalUnit(): ChronoUnit {
    return when (this) {
        Granularity.DAY -> ChronoUnit.HOURS
        Granularity.WEEK,
        Granularity.MONTH,
        -> ChronoUnit.DAYS

        Granularity.YEAR -> ChronoUnit.MONTHS
    }
}
