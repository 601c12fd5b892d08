/*
 * Nullable power readings for one device; the three checks treat a missing reading as zero.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

data class HomegridPowerFlow(
    val deviceId: String?,
    val batteryChargePercent: Double?,
    val battery: Double?,
    val grid: Double?,
    val house: Double?,
    val pv: Double?,
) {
    /**
     * Only strictly positive values give true, so zero, negative or null readings give false.
     */
    fun isConsumingFromBattery(): Boolean = (battery ?: 0.0) > 0.0
    fun isConsumingFromGrid(): Boolean = (grid ?: 0.0) > 0.0
    fun isProducing(): Boolean = (pv ?: 0.0) > 0.0
}
