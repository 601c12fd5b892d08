package com.norriria.watts.feature.dashboard.automaticdevice.stats.base

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.util.amount.SCALE_UNIT_DEFAULT
import com.norriria.watts.util.amount.precision.PrecisionConfigBuilder

/**
 * Unit precision of a utility type's larger periods: the default unit scale, whatever the type
 * (nothing in the app gives a scale of its own per type).
 */
fun PrecisionConfigBuilder.unitType(utilityType: UtilityType) {
    defaultScale(SCALE_UNIT_DEFAULT)
}

/**
 * Currency precision of a utility type's larger periods: the app's currency scales, whatever the
 * type.
 */
fun PrecisionConfigBuilder.currencyType(utilityType: UtilityType) {
    currencyUnitScaleConfig { }
}
