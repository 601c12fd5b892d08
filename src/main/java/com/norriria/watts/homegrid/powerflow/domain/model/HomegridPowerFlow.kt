/*
 * Holds one power-flow reading per device, and any figure may be null.
 */
package com.norriria.watts.homegrid.powerflow.domain.model

data class HomegridPowerFlow(
    val deviceId: String?,
    val batteryChargePercent: Double?,
    val battery: Double?,
    val grid: Double?,
    val house: Double?,
    val pv: Double?
) {
    /**
     * Null counts as 0.0, so only strictly positive values return true; the grid and production
     * checks work the same way.
     */
    fun isConsumingFromBattery(): Boolean {
        return (battery ?: 0.0) > 0.0
    }

    fun isConsumingFromGrid(): Boolean {
        return (grid ?: 0.0) > 0.0
    }

    fun isProducing(): Boolean {
        return (pv ?: 0.0) > 0.0
    }
}
