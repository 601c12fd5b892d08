/*
 * Defines a sealed Exception for electricity consumption failures, whose only case, Generic, wraps
 * a cause.
 */
package com.norriria.watts.feature.location.domain

sealed class ElectricityConsumptionError : Exception() {
    data class Generic(val throwable: Throwable) : ElectricityConsumptionError() {
        constructor() : this(Exception("Generic electricity consumption error occurred"))
    }
}
