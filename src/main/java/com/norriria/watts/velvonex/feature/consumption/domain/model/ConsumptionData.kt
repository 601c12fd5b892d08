/*
 * Consumption record over a half-open time range that can be merged with another record through
 * plus.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

import java.time.Instant
import kotlin.ranges.OpenEndRange

data class ConsumptionData(
    val period: OpenEndRange<Instant>,
    override val consumption: Double?,
    override val forecast: Double?
) : Consumption {

    /**
     * The merged range runs from the earliest start to the latest end, even across a gap. A null
     * side counts as 0.0 only when the other side has a value, so null + 2.0 gives 2.0, while null
     * + null stays null.
     */
    operator fun plus(other: ConsumptionData): ConsumptionData = ConsumptionData(
        period = minOf(this.period.start, other.period.start)..<
            maxOf(this.period.endExclusive, other.period.endExclusive),
        consumption = if (this.consumption == null && other.consumption == null) {
            null
        } else {
            (this.consumption ?: 0.0) + (other.consumption ?: 0.0)
        },
        forecast = if (this.forecast != null || other.forecast != null) {
            (this.forecast ?: 0.0) + (other.forecast ?: 0.0)
        } else {
            null
        }
    )
}
