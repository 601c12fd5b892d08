/*
 * A plain Exception subtype whose only payload is the caller's message.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class CardAlreadyAddedException(message: String) : Exception(message)
