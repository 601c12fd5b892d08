/*
 * Exception that carries only a message, with no cause or extra fields.
 */
package com.norriria.watts.feature.event.domain.exceptions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class MissingEventDataException(message: String) : Exception(message)
