/*
 * Exception for an empty list of locations; requires a message.
 */
package com.norriria.watts.feature.user.domain.exception

class LocationsListEmptyException(message: String) : Exception(message)
