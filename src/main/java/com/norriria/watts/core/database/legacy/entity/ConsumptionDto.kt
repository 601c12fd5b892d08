/*
 * Holds one interval's consumption and forecast values, either of which may be absent.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

data class ConsumptionDto(
    val from: Instant,
    val to: Instant,
    val consumption: Double?,
    val forecast: Double?
)
