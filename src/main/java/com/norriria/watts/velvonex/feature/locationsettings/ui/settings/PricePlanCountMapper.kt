/*
 * Counts the non-null values in pricePlanMap as created and takes the size of pricePlans as max.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

internal fun mapPricePlanCount(
    pricePlanMap: Map<*, *>,
    pricePlans: List<*>
): LocationSettingUiState.PricePlanCount {
    val pricePlanPairedCounted = pricePlanMap.values.count { it != null }

    return LocationSettingUiState.PricePlanCount(
        created = pricePlanPairedCounted,
        max = pricePlans.size
    )
}
