/*
 * CO2 value and energy-origin breakdown for one half-open time period, both nullable.
 */
package com.norriria.watts.velvonex.feature.co2.domain

import java.time.Instant
import kotlin.ranges.OpenEndRange

data class Co2AndOrigin(
    val period: OpenEndRange<Instant>,
    val co2: Double?,
    val energyOrigins: List<EnergyOrigin>?,
)
