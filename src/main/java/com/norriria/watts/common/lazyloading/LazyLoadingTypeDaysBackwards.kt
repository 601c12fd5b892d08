/*
 * Steps backwards through windows of daysCount days. Day arithmetic uses Copenhagen time, and
 * results are returned in UTC.
 */
package com.norriria.watts.common.lazyloading

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.util.DateUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

class LazyLoadingTypeDaysBackwards(
    private val daysCount: Long
): LazyLoadingType {

    override fun getNextDate(lazyLoadingStatus: LazyLoadingStatus): OffsetDateTime {
        with(DateUtils) {
            // Without a lastEntry, the window ends at the next Copenhagen midnight, so the whole
            // of today is included.
            val lastEntry = lazyLoadingStatus.lastEntry ?: OffsetDateTime.now()
                .toCopenhagenDenmarkOffsetTime()
                .atStartOfDay()
                .plusDays(1L) //Start loading from next day to include today and remaining hours of today.
                .truncatedTo(ChronoUnit.HOURS)
                .toZoneOffsetTime(ZoneOffset.UTC) //Return as UTC.
            return lastEntry.toCopenhagenDenmarkOffsetTime().minusDays(daysCount).toZoneOffsetTime(ZoneOffset.UTC)
        }
    }

    override fun isExhausted(dateFrom: OffsetDateTime, dateTo: OffsetDateTime): Boolean {
        // True when the range is shorter than daysCount days. For example, with daysCount 7, a
        // dateFrom 5 days before dateTo gives true.
        return dateTo.minusDays(daysCount).isAfter(dateFrom)
    }
}
