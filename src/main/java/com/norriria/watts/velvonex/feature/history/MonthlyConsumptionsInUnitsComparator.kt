/*
 * Orders ConsumptionPageItem values by descending time because the arguments are swapped.
 * Non-items fail the cast.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem

class MonthlyConsumptionsInUnitsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as ConsumptionPageItem).time,
        (o1 as ConsumptionPageItem).time
    )
}
