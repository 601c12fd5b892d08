/*
 * Orders consumption page items by time, newest first, by swapping the arguments; non-items throw
 * ClassCastException.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem

class DailyConsumptionsInUnitsSortedByDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as ConsumptionPageItem).time, (a as ConsumptionPageItem).time)
}
