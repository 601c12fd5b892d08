/*
 * Energy totals for a period beginning at localStartTime, where only the battery state of charge
 * may be null.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime

@Immutable
data class HomegridEnergyHistoryAccumulated(
    val localStartTime: LocalDateTime,
    val pvProduction: Double,
    val consumption: Double,
    val gridEnergy: Double,
    val batteryEnergy: Double,
    val batteryLastStateOfCharge: Double?
)
