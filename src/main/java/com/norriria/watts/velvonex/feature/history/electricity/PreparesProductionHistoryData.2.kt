package com.norriria.watts.velvonex.feature.history.electricity

/**
 * Double.toBigDecimal goes through the double's string form, so this scale is exact.
 */
internal val primaryFactor = 0.8.toBigDecimal()

internal val secondaryFactor = 0.038.toBigDecimal()
