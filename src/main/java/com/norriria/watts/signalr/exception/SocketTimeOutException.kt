/*
 * Exception with no message or cause, so only its type carries meaning.
 */
package com.norriria.watts.signalr.exception

class SocketTimeOutException : Exception()
