/*
 * Orders yearly consumptions newest year first, because compareValues receives b before a, which
 * reverses ascending order.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption

internal class YearlyConsumptionDescendingComparator : Comparator<YearlyManualConsumption> {
    override fun compare(a: YearlyManualConsumption, b: YearlyManualConsumption): Int {
        return compareValues(b.year, a.year)
    }
}
