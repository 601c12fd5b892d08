/*
 * Sorts page items newest first. compareValues gets its arguments swapped, so for times 5 and 9, 9
 * sorts before 5.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem

class ProductionPageTimeComparator<T : ProductionPageItem> : Comparator<ProductionPageItem> {
    public override fun compare(o1: ProductionPageItem, o2: ProductionPageItem): Int {
        return compareValues(o2.time, o1.time)
    }
}
