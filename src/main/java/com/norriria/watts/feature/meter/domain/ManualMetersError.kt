/*
 * Typed failures for manual meter readings: a generic case plus singleton objects for reading rule
 * violations, such as duplicate or out-of-range dates and values that are out of order or not
 * positive.
 */
package com.norriria.watts.feature.meter.domain

sealed class ManualMetersError : Exception() {
    class Generic(throwable: Throwable = Throwable("Generic manual readings error occurred")) : ManualMetersError()

    object ReadingInDateExists : ManualMetersError()
    object ReadingDateOutOfBounds : ManualMetersError()
    object ReadingIsLowerThanEarlierValue : ManualMetersError()
    object ReadingExceedsFutureValue : ManualMetersError()
    object ReadingIsNotPositive : ManualMetersError()
}
