/*
 * A serializable start–end pair of offset date-times, with a membership test and operations that
 * widen or narrow one interval by another.
 */
package com.norriria.watts.util

import java.io.Serializable

import org.threeten.bp.OffsetDateTime

data class OffsetDateTimeInterval(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
) : Serializable {
    fun contains(date: OffsetDateTime): Boolean {
        // Both bounds are exclusive, so a date equal to start or end is not contained.
        return date.isAfter(start) && date.isBefore(end)
    }

    /**
     * The result takes the earlier start and the later end, covering both intervals.
     */
    fun expand(with: OffsetDateTimeInterval): OffsetDateTimeInterval {
        return OffsetDateTimeInterval(
            start = if (this.start > with.start) with.start else this.start,
            end = if (this.end <= with.end) with.end else this.end,
        )
    }

    /**
     * The result takes the later start and the earlier end. For disjoint inputs this gives a start
     * after the end.
     */
    fun reduce(with: OffsetDateTimeInterval): OffsetDateTimeInterval {
        return OffsetDateTimeInterval(
            start = if (this.start <= with.start) with.start else this.start,
            end = if (this.end > with.end) with.end else this.end,
        )
    }
}
