/*
 * A Timber tree that sends log calls to Crashlytics. Info and warning messages become breadcrumb
 * log lines. Errors log the stored user id together with the message and record the throwable as
 * an exception. Reporting starts only from the (priority, tag, message, t) override; the other two
 * overrides pass straight to Timber.Tree.
 */
package com.norriria.watts.common

import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.WARN
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norriria.watts.common.securestorage.SecureStorage
import timber.log.Timber

class TimberRemoteLogger(private val secureStorage: SecureStorage) : Timber.Tree() {
    private fun reportToCrashlytics(
        priority: Int,
        t: Throwable?,
        message: String?,
        vararg optionalArgs: Any?
    ) {
        // Format arguments are applied only when some are given, and a null message then serves as
        // an empty pattern; the one caller here passes none, so the message is used as given.
        val evaluatedMessage = if (optionalArgs.isNotEmpty()) String.format(message ?: "", *optionalArgs) else message

        // Priorities other than INFO, WARN and ERROR, such as DEBUG or VERBOSE, are not sent to
        // Crashlytics.
        when (priority) {
            INFO, WARN -> {
                val stringBuilder = java.lang.StringBuilder()
                if (evaluatedMessage != null) {
                    stringBuilder.append(evaluatedMessage)
                }
                t?.let { stringBuilder.append(" ${t.message}") }
                // Joins the message and the throwable's message with a space, so "Saved" and
                // "timeout" give "Saved timeout"; trimming removes the leading space when the
                // message is null.
                val trimmedMessage = stringBuilder.trim().toString()
                FirebaseCrashlytics.getInstance().log(trimmedMessage)
            }
            ERROR -> {
                // getUserDetails may return null, and the logged line then reads "User Id: null".
                val userId = secureStorage.getUserDetails()?.userId
                FirebaseCrashlytics.getInstance().log("User Id: $userId " + (evaluatedMessage ?: ""))
                // Only ERROR records the throwable itself; at INFO and WARN only its message text
                // is kept.
                t?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg optionalArgs: Any?) {
        super.log(priority, t, message, *optionalArgs)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, *arrayOf<Any?>(message, t))
        reportToCrashlytics(priority, t, message)
    }

    override fun log(priority: Int, message: String?, vararg args: Any?) {
        super.log(priority, message, *args)
    }
}
