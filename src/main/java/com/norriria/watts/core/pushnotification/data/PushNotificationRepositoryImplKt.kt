/*
 * Holds the module-internal log tag that PushNotificationRepositoryImpl passes to every logger.e
 * call.
 */
package com.norriria.watts.core.pushnotification.data

internal const val TAG = "PushNotificationRepositoryImpl"
