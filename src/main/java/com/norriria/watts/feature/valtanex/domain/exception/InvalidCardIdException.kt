/*
 * Adds no fields or behaviour; it only forwards its message to Exception.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class InvalidCardIdException(message: String) : Exception(message)
