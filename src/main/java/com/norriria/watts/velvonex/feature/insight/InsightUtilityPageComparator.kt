package com.norriria.watts.velvonex.feature.insight

import java.util.Comparator

// Orders insight utilities by their page
class InsightUtilityPageComparator<T> : Comparator<T> {
    /**
     * Both items are cast, so a non-InsightUtility T throws ClassCastException.
     */
    override fun compare(item1: T, item2: T): Int =
        compareValues((item1 as InsightUtility).page, (item2 as InsightUtility).page)

}
