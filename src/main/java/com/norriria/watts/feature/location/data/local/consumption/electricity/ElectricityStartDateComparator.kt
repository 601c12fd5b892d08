/*
 * Orders items by the start date of their electricity consumption.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.consumption.ConsumptionDomainModel

class ElectricityStartDateComparator<T>: Comparator<T> {
    /**
     * Both arguments are cast, so comparing any element that is not Electricity throws
     * ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int = compareValues(
        (p0 as ConsumptionDomainModel.Electricity).startDate,
        (p1 as ConsumptionDomainModel.Electricity).startDate
    )
}
