/*
 * Holds the platform, installation id and user id that identify a device to unregister.
 */
package com.norriria.watts.core.pushnotification.data.model

data class UnregisterDeviceRequest(
    val platform: String,
    val installationId: String,
    val userId: String
)
