/*
 * Plain Exception subclass for a location type not selected, carrying only its message.
 */
package com.norriria.watts.feature.location.presentation.addlocation.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LocationTypeNotSelectedException(message: String) : Exception(message)
