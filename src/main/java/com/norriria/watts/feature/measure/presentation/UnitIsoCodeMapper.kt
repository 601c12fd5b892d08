/*
 * Turns unit iso code strings into string resource ids for display. The lookup checks the known
 * units first and then a small map of currency codes. A code found in neither map yields null.
 * Several liter codes share one resource, so a description cannot be traced back to a single code.
 */
package com.norriria.watts.feature.measure.presentation

import androidx.annotation.StringRes

object UnitIsoCodeMapper {
    /**
     * Keys must match exactly and are case-sensitive. "OilLiter" and "WaterLiter" point to the
     * same resource as "Liter", so the mapping is many-to-one.
     */
    private val unitDescriptions = mapOf(
        "None" to com.norriria.watts.feature.measure.R.string.unit_None,
        "CubicMeter" to com.norriria.watts.feature.measure.R.string.unit_CubicMeter,
        "Liter" to com.norriria.watts.feature.measure.R.string.unit_Liter,
        "OilLiter" to com.norriria.watts.feature.measure.R.string.unit_Liter,
        "WaterLiter" to com.norriria.watts.feature.measure.R.string.unit_Liter,
        "Kilo" to com.norriria.watts.feature.measure.R.string.unit_Kilo,
        "Bag" to com.norriria.watts.feature.measure.R.string.unit_Bag,
        "MWh" to com.norriria.watts.feature.measure.R.string.unit_MWh,
        "KWh" to com.norriria.watts.feature.measure.R.string.unit_KWh,
        "GJ" to com.norriria.watts.feature.measure.R.string.unit_GJ,
        "Unit" to com.norriria.watts.feature.measure.R.string.unit_Unit
    )

    // Looked up only when the iso code is not a known unit
    private val fallbackUnitDescriptions = mapOf(
        "DKK" to com.norriria.watts.feature.measure.R.string.unit_DKK
    )

    /**
     * True for the currency codes, which are the codes of the fallback map.
     */
    fun isCurrency(isoCode: String): Boolean = fallbackUnitDescriptions.containsKey(isoCode)

    @Deprecated("Remove")
    @StringRes
    fun getUnitDescription(isoCode: String): Int? {
        // The Elvis chain tries the unit map first, then the fallback map. For example, "KWh"
        // gives unit_KWh, "DKK" gives unit_DKK, and "kwh" gives null.
        return unitDescriptions[isoCode] ?: fallbackUnitDescriptions[isoCode]
    }
}
