/*
 * Domain form of one origin entry: raw origin code and its percentage.
 */
package com.norriria.watts.velvonex.feature.co2.domain

data class EnergyOrigin(
    val originRawValue: Int,
    val percentage: Double,
)
