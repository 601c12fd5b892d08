/*
 * Classifies a consumption value as one of two missing-data states or one of three ratings;
 * isMissing is true for either missing state.
 */
package com.norriria.watts.core.consumption

enum class ConsumptionStatus {
    MissingValue,
    MissingForecast,
    Bad,
    Average,
    Good;

    fun isConsumptionsAreMissing(): Boolean {
        return this == MissingValue
    }

    fun isForecastsAreMissing(): Boolean {
        return this == MissingForecast
    }

    fun isMissing(): Boolean {
        return this == MissingValue || this == MissingForecast
    }
}
