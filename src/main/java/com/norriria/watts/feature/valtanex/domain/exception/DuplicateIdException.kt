/*
 * Wraps a message in its own type so callers can match it with is.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class DuplicateIdException(message: String) : Exception(message)
