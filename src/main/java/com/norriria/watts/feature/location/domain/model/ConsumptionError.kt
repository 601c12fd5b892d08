/*
 * A closed set of consumption failures, each of which is an Exception.
 */
package com.norriria.watts.feature.location.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ConsumptionError : Exception() {
    /**
     * The wrapped throwable defaults to a new Exception when none is given.
     */
    data class Generic(val throwable: Throwable = Exception("Generic consumtion error occurred")) :
        ConsumptionError()
}
