/*
 * Signals that the access token could not be obtained, keeping the cause.
 */
package com.norriria.watts.signalr.exception

class AuthorisationException(message: String, cause: Throwable) : Exception(message, cause)
