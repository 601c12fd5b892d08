/*
 * Sends log messages to Android Logcat at each message's own priority. Messages ranked below the
 * configured minimum are dropped. Custom key/value pairs are written at the minimum level's
 * priority.
 */
package com.norriria.watts.common.logger.handlers

import android.util.Log
import com.norriria.watts.common.exhaustive
import com.norriria.watts.common.logger.LogHandler
import com.norriria.watts.common.logger.LogLevel
import com.norriria.watts.common.logger.Message

class ConsoleLoggerImpl(private val minLogLevel: LogLevel): LogHandler {
    override fun handle(message: Message): Boolean {
        // Messages ranked below the minimum are rejected, and false tells the caller nothing was
        // written.
        if (minLogLevel > message.logLevel) return false
        return when (message.logLevel) {
            // A null message text is logged as an empty string, so the throwable still reaches
            // Logcat.
            LogLevel.DEBUG -> { Log.d(message.tag, message.message ?: "", message.throwable); true }
            LogLevel.INFO -> { Log.i(message.tag, message.message ?: "", message.throwable); true }
            LogLevel.WARN -> { Log.w(message.tag, message.message ?: "", message.throwable); true }
            LogLevel.ERROR -> { Log.e(message.tag, message.message ?: "", message.throwable); true }
            LogLevel.NONE -> false
        }.exhaustive
    }
    override fun setCustomKey(key: String, value: String): Boolean {
        // The key/value line uses minLogLevel's priority, not a message's; with a NONE minimum
        // nothing is written and false is returned.
        return when (minLogLevel) {
            LogLevel.DEBUG -> { Log.d(LOGGER_CONSOLE_HANDLER, "$key: $value"); true }
            LogLevel.INFO -> { Log.i(LOGGER_CONSOLE_HANDLER, "$key: $value"); true }
            LogLevel.WARN -> { Log.w(LOGGER_CONSOLE_HANDLER, "$key: $value"); true }
            LogLevel.ERROR ->{ Log.e(LOGGER_CONSOLE_HANDLER, "$key: $value"); true }
            LogLevel.NONE -> false
        }.exhaustive
    }
}
