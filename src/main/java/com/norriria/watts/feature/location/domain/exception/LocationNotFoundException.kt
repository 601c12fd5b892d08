/*
 * Signals that a location could not be found, with a required message and an optional underlying
 * cause.
 */
package com.norriria.watts.feature.location.domain.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LocationNotFoundException(message: String, cause: Throwable? = null) : Exception(message, cause)
