/*
 * Flow operators that post-process power-flow readings. One sets the battery, grid, house and PV
 * values to a fixed number of decimals, and the other divides them by 1000; both copy each reading
 * and keep nulls as null.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

import java.math.RoundingMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

internal fun Flow<HomegridPowerFlow>.applyRounding(
    scale: Int = 0,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): Flow<HomegridPowerFlow> {
    // Each Double goes through its decimal string, so 0.25 at scale 1 with HALF_UP becomes 0.3,
    // and 1234.5 at scale 0 becomes 1235.0.
    return mapLatest { powerFlow -> powerFlow.rounded(scale, roundingMode) }
}

internal fun Flow<HomegridPowerFlow>.convertToKiloMagnitude(): Flow<HomegridPowerFlow> {
    // For example, 2500.0 becomes 2.5. Rounding afterwards at scale 0 would turn 1234 into 1.0
    // rather than 1.234.
    return mapLatest { powerFlow -> powerFlow.inKiloMagnitude() }
}

/** deviceId and batteryChargePercent pass through; null values stay null. */
private fun HomegridPowerFlow.rounded(scale: Int, roundingMode: RoundingMode): HomegridPowerFlow = copy(
    battery = battery?.toBigDecimal()?.setScale(scale, roundingMode)?.toDouble(),
    grid = grid?.toBigDecimal()?.setScale(scale, roundingMode)?.toDouble(),
    house = house?.toBigDecimal()?.setScale(scale, roundingMode)?.toDouble(),
    pv = pv?.toBigDecimal()?.setScale(scale, roundingMode)?.toDouble()
)

// Values are delivered in W; divide by 1000 to get kW.
private fun HomegridPowerFlow.inKiloMagnitude(): HomegridPowerFlow = copy(
    battery = battery?.div(1000),
    grid = grid?.div(1000),
    house = house?.div(1000),
    pv = pv?.div(1000)
)
