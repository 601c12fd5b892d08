/*
 * Orders consumption items newest first by time, and items with equal times compare as equal.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem

class YearlyConsumptionsInUnitsComparator : Comparator<ConsumptionPageItem> {
    override fun compare(left: ConsumptionPageItem, right: ConsumptionPageItem): Int = compareValues(right.time, left.time)
}
