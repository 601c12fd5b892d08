/*
 * Signals that building the hub connection failed, carrying the original cause.
 */
package com.norriria.watts.signalr.exception

class ConfigurationException(message: String, cause: Throwable) : Exception(message, cause)
