/*
 * Gives a sealed set of location failures for callers to match exhaustively; Generic wraps a
 * cause.
 */
package com.norriria.watts.feature.location.domain

sealed class LocationError : Exception() {
    data class Generic(val throwable: Throwable) : LocationError() {
        constructor() : this(Exception("Generic location error occurred"))
    }
    class DeleteLastLocation : LocationError()
    class DuplicateName : LocationError()
    class EmptyList : LocationError()
    /**
     * This case is an object, so every reference is one shared instance.
     */
    object LocationsLoadingFailed : LocationError()
}
