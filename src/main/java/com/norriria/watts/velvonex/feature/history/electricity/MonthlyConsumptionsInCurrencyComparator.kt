/*
 * Orders items by their ProductionPageItem time, newest first, because the second item's time is
 * passed to compareValues before the first's.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem

internal class MonthlyConsumptionsInCurrencyComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int =
        compareValues(
            (second as ProductionPageItem).time,
            (first as ProductionPageItem).time
        )
}
