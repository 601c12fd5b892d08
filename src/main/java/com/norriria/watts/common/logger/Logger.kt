/*
 * Logging contract with debug, info, warning and error overloads, custom crash keys, and access to
 * performance tracing.
 */
package com.norriria.watts.common.logger

import com.norriria.watts.common.logger.performance.Performance

interface Logger {

    /**
     * Only this overload accepts a null message, and the exception is required.
     */
    fun d(tag: String, message: String? = null, exception: Exception)
    fun d(tag: String, message: String)

    /**
     * The message is supplied as a lambda here, unlike the plain string overload below.
     */
    fun i(tag: String, message: () -> String)
    fun i(tag: String, message: String)

    fun w(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable)
    fun e(tag: String, throwable: Throwable)
    fun e(throwable: Throwable)

    fun e(tag: String, message: String, exception: Exception)

    fun e(tag: String, exception: Exception)

    fun setCustomKey(key: LoggerCustomKey, value: String)
    fun setCustomKey(key: LoggerCustomKeyBuilder, value: String)

    fun getPerformance(): Performance
}
