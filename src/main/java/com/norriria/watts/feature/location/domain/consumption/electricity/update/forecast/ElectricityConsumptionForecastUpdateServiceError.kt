/*
 * Defines the service-layer failure for forecast updates; its Generic variant holds a throwable,
 * which defaults to a new Exception with a fixed message.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast

sealed class ElectricityConsumptionForecastUpdateServiceError : Exception() {
    data class Generic(val throwable: Throwable = Exception("Generic electricity consumption forecast update service error occurred")) : ElectricityConsumptionForecastUpdateServiceError()
}
