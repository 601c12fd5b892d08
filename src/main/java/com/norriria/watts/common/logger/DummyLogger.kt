/*
 * Can stand in wherever a Logger is expected, with no handler or performance backend behind it.
 */
package com.norriria.watts.common.logger

import com.norriria.watts.common.logger.performance.Performance

/** No-op Logger: every message and key is dropped. */
class DummyLogger : Logger {
    override fun d(tag: String, message: String?, exception: Exception) = Unit
    override fun d(tag: String, message: String) = Unit
    /**
     * The message lambda is never invoked, so no string is built.
     */
    override fun i(tag: String, message: () -> String) = Unit
    override fun i(tag: String, message: String) = Unit
    override fun w(tag: String, message: String) = Unit
    override fun e(tag: String, message: String, throwable: Throwable) = Unit
    override fun e(tag: String, throwable: Throwable) = Unit
    override fun e(throwable: Throwable) = Unit
    override fun e(tag: String, message: String, exception: Exception) = Unit
    override fun e(tag: String, exception: Exception) = Unit
    override fun setCustomKey(key: LoggerCustomKey, value: String) = Unit
    override fun setCustomKey(key: LoggerCustomKeyBuilder, value: String) = Unit
    /**
     * Unlike the log methods, this allocates a new DummyPerformance on every call instead of
     * returning a shared one.
     */
    override fun getPerformance(): Performance = DummyPerformance()
}
