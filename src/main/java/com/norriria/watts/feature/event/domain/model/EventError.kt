/*
 * Sealed exception family for event failures; GenericError keeps any other Throwable as original.
 */
package com.norriria.watts.feature.event.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class EventError : Exception() {
    data class GenericError(val original: Throwable) : EventError()
}
