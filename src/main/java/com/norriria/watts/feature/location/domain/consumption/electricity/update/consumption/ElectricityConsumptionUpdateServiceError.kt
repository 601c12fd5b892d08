/*
 * Sealed error type for the consumption update service, whose Generic case holds a throwable with
 * a default message.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption

sealed class ElectricityConsumptionUpdateServiceError : Exception() {

    data class Generic(val throwable: Throwable = Exception("Generic electricity consumption update service error occurred")) : ElectricityConsumptionUpdateServiceError()
}
