/*
 * Sorts production page items newest first by their time.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem

/**
 * Compares page items by time in descending order
 */
internal class YearlyConsumptionInCurrencyComparator<T: Any> : Comparator<T> {
    /**
     * Swapping the operands makes the sort descending. Both arguments must be ProductionPageItem
     * or the cast throws ClassCastException.
     */
    override fun compare(first: T, second: T) = compareValues(
        (second as ProductionPageItem).time,
        (first as ProductionPageItem).time,
    )
}
