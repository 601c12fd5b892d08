/*
 * Pairs a decimal amount with its percentage share, held as a Double.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import java.math.BigDecimal

data class ValuePercentageOfTotal(
    val value: BigDecimal,
    val percentage: Double
)
