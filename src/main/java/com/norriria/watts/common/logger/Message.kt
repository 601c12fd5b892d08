/*
 * Immutable log record passed to LogHandler.handle, where message and throwable are optional.
 */
package com.norriria.watts.common.logger

data class Message constructor(
    val logLevel: LogLevel,
    val tag: String,
    val message: String?,
    val throwable: Throwable? = null
)
