/*
 * Service-level error for base energy forecast updates, wrapping an underlying throwable.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast

sealed class BaseEnergyForecastUpdateServiceError : Exception() {
    data class Generic(val throwable: Throwable) : BaseEnergyForecastUpdateServiceError() {
        /**
         * Without a cause, wraps a new Exception that carries a fixed generic message.
         */
        constructor() : this(Exception("Generic base energy forecast update service error occurred"))
    }
}
