/*
 * Orders month-value pairs oldest month first, comparing only the YearMonth and ignoring the
 * value.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import java.time.YearMonth

internal class YearMonthPairComparator : Comparator<Pair<YearMonth, Double>> {
    override fun compare(a: Pair<YearMonth, Double>, b: Pair<YearMonth, Double>): Int {
        return compareValues(a.first, b.first)
    }
}
