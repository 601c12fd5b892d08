/*
 * One consumption sample: start instant, consumed amount and maximum total power.
 */
package com.norriria.watts.feature.valtanex.domain.model

import java.time.Instant

data class Consumption(
    val startsAt: Instant,
    val consumption: Double,
    val maxPowerTotal: Double
)
