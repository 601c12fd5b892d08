/*
 * Orders monthly consumptions latest month first, because compareValues receives b before a, which
 * reverses the usual ascending order.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.feature.meter.domain.usecase.MonthlyManualConsumption

internal class MonthlyConsumptionDescendingComparator : Comparator<MonthlyManualConsumption> {
    override fun compare(a: MonthlyManualConsumption, b: MonthlyManualConsumption): Int {
        return compareValues(b.month, a.month)
    }
}
