/*
 * Measure failures as exceptions; Generic wraps a cause or default message.
 */
package com.norriria.watts.feature.measure.domain

sealed class MeasureError : Exception() {
    data class Generic(val throwable: Throwable) : MeasureError() {
        constructor() : this(Exception("Generic measure error occurred"))
    }
}
