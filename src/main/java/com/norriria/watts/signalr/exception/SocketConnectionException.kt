/*
 * Exception that always carries both a message and an underlying cause.
 */
package com.norriria.watts.signalr.exception

class SocketConnectionException(message: String, cause: Throwable) : Exception(message, cause)
