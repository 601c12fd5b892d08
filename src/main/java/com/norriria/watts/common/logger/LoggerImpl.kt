/*
 * Each log call makes exactly one Message with a fixed level: DEBUG, INFO, WARN or ERROR. That
 * Message goes to the single handler, and custom keys reach the handler as plain strings.
 */
package com.norriria.watts.common.logger

import com.norriria.watts.common.logger.performance.Performance

/** Logger that turns each call into a Message for handler; traces go to performance. */
class LoggerImpl(
    private val performance: Performance,
    private val handler: LogHandler,
) : Logger {

    override fun d(tag: String, message: String?, exception: Exception) {
        handler.handle(Message(LogLevel.DEBUG, tag, message, exception))
    }

    override fun d(tag: String, message: String) {
        handler.handle(Message(LogLevel.DEBUG, tag, message))
    }

    /**
     * The lambda is called immediately on every call, so the string is always built, whatever the
     * handler later does with the message.
     */
    override fun i(tag: String, message: () -> String) {
        handler.handle(Message(LogLevel.INFO, tag, message()))
    }

    override fun i(tag: String, message: String) {
        handler.handle(Message(LogLevel.INFO, tag, message))
    }

    override fun w(tag: String, message: String) {
        handler.handle(Message(LogLevel.WARN, tag, message))
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        handler.handle(Message(LogLevel.ERROR, tag, message, throwable))
    }

    /**
     * throwable.message may be null; the Message then carries a null text alongside the throwable.
     */
    override fun e(tag: String, throwable: Throwable) {
        handler.handle(Message(LogLevel.ERROR, tag, throwable.message, throwable))
    }

    /**
     * The throwable's simple class name becomes the tag: an IllegalStateException is logged under
     * tag "IllegalStateException" via the two-argument overload.
     */
    override fun e(throwable: Throwable) {
        e(throwable.javaClass.simpleName, throwable)
    }

    override fun e(tag: String, message: String, exception: Exception) {
        handler.handle(Message(LogLevel.ERROR, tag, message, exception))
    }

    override fun e(tag: String, exception: Exception) {
        handler.handle(Message(LogLevel.ERROR, tag, exception.message, exception))
    }

    override fun setCustomKey(key: LoggerCustomKey, value: String) {
        // The key's title is the string the handler receives.
        handler.setCustomKey(key.title, value)
    }

    override fun setCustomKey(key: LoggerCustomKeyBuilder, value: String) {
        // build() is called on each invocation, so the key string is computed afresh every time.
        handler.setCustomKey(key.build(), value)
    }

    override fun getPerformance(): Performance = performance
}
