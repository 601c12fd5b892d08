/*
 * Exception that carries only a message, passed straight to Exception.
 */
package com.norriria.watts.velvonex.feature.user.domain.exception

class IdenticalObjectsException(
    message: String
) : Exception(message)
