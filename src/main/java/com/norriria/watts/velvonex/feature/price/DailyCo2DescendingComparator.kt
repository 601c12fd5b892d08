/*
 * Orders pairs by their day's date, newest first, ignoring each pair's second element.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem

class DailyCo2DescendingComparator : Comparator<Pair<ChartDataItem.Day, *>> {
    /**
     * Passing b before a reverses the natural date order.
     */
    override fun compare(
        a: Pair<ChartDataItem.Day, *>,
        b: Pair<ChartDataItem.Day, *>
    ): Int = compareValues(b.first.date, a.first.date)
}
