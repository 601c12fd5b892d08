/*
 * Error for base energy forecast updates, wrapping an underlying throwable.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast

sealed class BaseEnergyUpdateError : Exception() {
    data class Generic(val throwable: Throwable) : BaseEnergyUpdateError() {
        /**
         * The no-arg form wraps a new generic Exception.
         */
        constructor() : this(Exception("Generic base energy forecast update error occurred"))
    }
}
