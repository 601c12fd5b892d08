/*
 * Holds a device registration's platform, handle, installation id, push channel and user id.
 */
package com.norriria.watts.core.pushnotification.data.model

data class RegisterDeviceRequest(
    val platform: String,
    val handle: String,
    val installationId: String,
    val pushChannel: String,
    val userId: String
)
