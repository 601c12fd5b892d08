/*
 * Copies log text into Crashlytics' custom log, dropping messages below a minimum level. Custom
 * keys are set in Crashlytics directly.
 */
package com.norriria.watts.common.logger.handlers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norriria.watts.common.logger.LogHandler
import com.norriria.watts.common.logger.LogLevel
import com.norriria.watts.common.logger.Message

class CrashlyticsLoggerImpl(private val minLogLevel: LogLevel): LogHandler {
    override fun handle(message: Message): Boolean {
        if (minLogLevel > message.logLevel) return false
        // result becomes true if either the message text or the throwable's message was logged, so
        // a message with both writes two log entries.
        var result = false
        if (message.message != null) {
            FirebaseCrashlytics.getInstance().log(message.message!!)
            result = true
        }
        val throwable = message.throwable
        if (throwable?.message != null) {
            FirebaseCrashlytics.getInstance().log(throwable.message!!)
            result = true
        }
        return result
    }

    override fun setCustomKey(key: String, value: String): Boolean {
        // A minimum whose value is at least NONE's turns custom keys off; any lower minimum
        // forwards every key.
        if (minLogLevel.value >= LogLevel.NONE.value) {
            return false
        }

        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        return true
    }
}
