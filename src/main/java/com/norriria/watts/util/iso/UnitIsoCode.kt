/*
 * Groups four unit name strings as compile-time constants, spelled exactly as written.
 */
package com.norriria.watts.util.iso

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object UnitIsoCode {
    const val KWH = "KWh"
    const val LITER = "Liter"
    const val CUBIC_METER = "CubicMeter"
    const val GJ = "GJ"
}
