/*
 * Same shape for service failures: Generic wraps a throwable, and its no-argument constructor
 * supplies a default Exception.
 */
package com.norriria.watts.feature.location.domain

sealed class ElectricityConsumptionServiceError : Exception() {
    data class Generic(val throwable: Throwable) : ElectricityConsumptionServiceError() {
        constructor() : this(Exception("Generic electricity consumption service error occurred"))
    }
}
