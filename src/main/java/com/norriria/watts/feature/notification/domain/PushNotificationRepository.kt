/*
 * Registers an android id with a device token for push messages, and unregisters it by user id.
 */
package com.norriria.watts.feature.notification.domain

import com.norriria.watts.common.Result

interface PushNotificationRepository {
    suspend fun registerDevice(androidId: String, deviceToken: String): Result<Unit>
    suspend fun unregisterDevice(androidId: String, userId: String): Result<Unit>
}
