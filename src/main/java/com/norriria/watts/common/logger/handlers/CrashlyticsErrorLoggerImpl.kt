/*
 * Sends the throwable of each message at or above the minimum level to Crashlytics through
 * recordException. Custom keys are never forwarded, and setCustomKey always returns false.
 */
package com.norriria.watts.common.logger.handlers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norriria.watts.common.logger.LogHandler
import com.norriria.watts.common.logger.LogLevel
import com.norriria.watts.common.logger.Message

class CrashlyticsErrorLoggerImpl(private val minLogLevel: LogLevel): LogHandler {
    override fun handle(message: Message): Boolean {
        if (minLogLevel > message.logLevel) return false
        val throwable = message.throwable
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            return true
        }
        // Messages without a throwable return false, however high their level.
        return false
    }

    override fun setCustomKey(key: String, value: String): Boolean {
        return false
    }
}
