/*
 * Derives from any Consumption its deviation from forecast as a percentage and a status band; both
 * return null when either value is missing.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

import kotlin.math.abs

val Consumption.percentage: Double? get() {
    val actual = consumption ?: return null
    val forecast = forecast ?: return null

    return when {
        // A zero forecast with positive use is fixed at 100. Otherwise, for a forecast of 100, an
        // actual of 120 gives 20 and an actual of 50 gives -50.
        forecast == 0.0 && actual > 0.0 -> 100.0
        actual == forecast -> 0.0
        else -> actual / forecast * 100.0 - 100
    }
}

val Consumption.status: ConsumptionStatus? get() {
    val actual = consumption ?: return null
    val forecast = forecast ?: return null
    // Dividing by a zero forecast gives infinity or NaN here, but the zero-forecast cases are
    // matched before alpha is used.
    val alpha = actual / forecast

    return when {
        // Values within 1e-9 of each other count as within forecast before the ratio is checked.
        // Ratios from 0.99 to 1.01 are within, up to 1.3 are above, and higher ones are critical;
        // for example, 130 against 100 gives 1.3, which is ABOVE.
        abs(forecast - actual) < 1e-9 -> ConsumptionStatus.WITHIN_FORECAST
        abs(forecast) < 1e-9 && actual > 0 -> ConsumptionStatus.CRITICALLY_ABOVE_FORECAST
        abs(forecast) < 1e-9 -> ConsumptionStatus.BELOW_FORECAST
        alpha < 0.99 -> ConsumptionStatus.BELOW_FORECAST
        alpha in 0.99..1.01 -> ConsumptionStatus.WITHIN_FORECAST
        alpha in 1.01..1.3 -> ConsumptionStatus.ABOVE_FORECAST
        else -> ConsumptionStatus.CRITICALLY_ABOVE_FORECAST
    }
}
