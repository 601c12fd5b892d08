/*
 * Declares suspending calls that register or unregister a device, each reporting its outcome as a
 * Result of Unit.
 */
package com.norriria.watts.core.pushnotification.domain

import com.norriria.watts.common.Result

interface PushNotificationRepository {
    suspend fun registerDevice(androidId: String, deviceToken: String): Result<Unit>
    suspend fun unregisterDevice(androidId: String, userId: String): Result<Unit>
}
