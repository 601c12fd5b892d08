/*
 * Defines the failure type for forecast updates, whose one Generic variant wraps a throwable that
 * defaults to an Exception with a fixed message.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast

sealed class ElectricityConsumptionForecastUpdateError : Exception() {
    data class Generic(val throwable: Throwable = Exception("Generic electricity consumption forecast update error occurred")) : ElectricityConsumptionForecastUpdateError()
}
