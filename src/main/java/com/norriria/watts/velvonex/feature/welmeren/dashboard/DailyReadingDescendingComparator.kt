/*
 * Orders daily readings newest date first, because compareValues receives b before a, which
 * reverses ascending order.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.feature.meter.domain.usecase.DailyMelviRio

internal class DailyReadingDescendingComparator : Comparator<DailyMelviRio> {
    override fun compare(a: DailyMelviRio, b: DailyMelviRio): Int {
        return compareValues(b.date, a.date)
    }
}
