package com.norriria.watts.velvonex.feature.insight

import com.norriria.watts.core.type.device.UtilityType

/** The insight pages, each for one utility, in pager order. */
enum class InsightUtility(val utility: UtilityType, val page: Int) {
    ELECTRICITY(UtilityType.ELECTRICITY, 0),
    WATER(UtilityType.WATER, 1),
    HEATING(UtilityType.DISTRICT_HEATING, 2)
}

/** Orders insight utilities by their page. */
class InsightUtilityComparator : Comparator<InsightUtility> {
    override fun compare(a: InsightUtility, b: InsightUtility): Int = compareValues(a.page, b.page)
}
