/*
 * Ranks devices by utility type so the location list shows them in a fixed order. Each type maps
 * to a number, and only those numbers are compared.
 */
package com.norriria.watts.component.velvonex

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration
import kotlin.comparisons.compareValues

// Orders devices: electricity, water, heating/gas, then anything else
internal class LocationListSortedByComparator: Comparator<DeviceConfiguration> {
    /**
     * Gas and district heating share rank 3, so they compare equal and a stable sort such as
     * sortedWith keeps their input order. For example, heating against water gives
     * compareValues(3, 2) > 0, so water sorts first.
     */
    override fun compare(o1: DeviceConfiguration, o2: DeviceConfiguration): Int =
        compareValues(
            when (o1.type) {
                UtilityType.ELECTRICITY -> 1
                UtilityType.WATER -> 2
                UtilityType.DISTRICT_HEATING -> 3
                UtilityType.GAS -> 3
                else -> 4
            },
            when (o2.type) {
                UtilityType.ELECTRICITY -> 1
                UtilityType.WATER -> 2
                UtilityType.DISTRICT_HEATING -> 3
                UtilityType.GAS -> 3
                else -> 4
            }
        )
}
