package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers

/**
 * toBigDecimal goes through the double's decimal string, so this is exactly 1.01.
 */
val averageMultiplier = 1.01.toBigDecimal() // Represents an increase of 1%
val badMultiplier = 1.3.toBigDecimal() // Represents an increase of 30%
