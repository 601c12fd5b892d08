/*
 * Wraps a failure that occurred while creating a location, keeping that failure as the cause.
 */
package com.norriria.watts.feature.location.domain.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LocationCreateErrorException(cause: Throwable) : Exception(cause)
