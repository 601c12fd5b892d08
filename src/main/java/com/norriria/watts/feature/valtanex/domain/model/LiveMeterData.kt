/*
 * Live meter reading: power totals plus per-phase current, voltage and power values.
 */
package com.norriria.watts.feature.valtanex.domain.model

import com.norriria.watts.core.type.device.SubscriptionId

data class LiveMeterData(
    val deviceId: SubscriptionId,
    val consumedPowerTotal: Long,
    val producedPowerTotal: Long,
    val current: Phases,
    val voltage: Phases,
    val consumedPower: Phases,
    val producedPower: Phases
) {
    data class Phases(
        val l1: Double?,
        val l2: Double?,
        val l3: Double?
    ) {
        /**
         * Subtracts phase by phase, treating null as 0.0, so no result is null; l1 of 5.0 minus
         * null gives 5.0.
         */
        operator fun minus(other: Phases): Phases =
            Phases(
                l1 = (l1 ?: 0.0) - (other.l1 ?: 0.0),
                l2 = (l2 ?: 0.0) - (other.l2 ?: 0.0),
                l3 = (l3 ?: 0.0) - (other.l3 ?: 0.0),
            )
    }
}
