/*
 * Exception for a location that could not be found; requires a message.
 */
package com.norriria.watts.feature.user.domain.exception

class LocationNotFoundException(message: String) : Exception(message)
