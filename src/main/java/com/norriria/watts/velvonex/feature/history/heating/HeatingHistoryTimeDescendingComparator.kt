/*
 * Sorts heating page items newest first by swapping the arguments to compareValues; equal times
 * compare as 0.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem

class HeatingHistoryTimeDescendingComparator : Comparator<HeatingPageItem> {
    override fun compare(a: HeatingPageItem, b: HeatingPageItem): Int {
        return compareValues(b.time, a.time)
    }
}
