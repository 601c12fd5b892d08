/*
 * Orders heating page items by time in descending order, newest first, because the arguments to
 * compareValues are swapped.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem

class YearlyConsumptionsTimeComparator : Comparator<HeatingPageItem> {
    override fun compare(first: HeatingPageItem, second: HeatingPageItem): Int {
        return compareValues(second.time, first.time)
    }
}
