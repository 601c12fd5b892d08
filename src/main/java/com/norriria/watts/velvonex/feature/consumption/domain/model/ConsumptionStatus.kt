/*
 * Ranks consumption against its forecast, from below it to critically above.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

enum class ConsumptionStatus {
    BELOW_FORECAST,
    WITHIN_FORECAST,
    ABOVE_FORECAST,
    CRITICALLY_ABOVE_FORECAST,
}
