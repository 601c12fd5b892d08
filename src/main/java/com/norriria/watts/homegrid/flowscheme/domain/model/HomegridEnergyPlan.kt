/*
 * Planned energy figures tagged with the Instant they were calculated at, not a local start time.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

import java.time.Instant

data class HomegridEnergyPlan(
    val calculatedAt: Instant,
    val pvProduction: Double,
    val consumption: Double,
    val gridEnergy: Double,
    val batteryEnergy: Double,
)
