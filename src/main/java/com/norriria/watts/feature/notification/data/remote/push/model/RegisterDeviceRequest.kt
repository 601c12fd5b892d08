package com.norriria.watts.feature.notification.data.remote.push.model

/**
 * Push registration request body; handle carries the device token.
 */
data class RegisterDeviceRequest(
    val platform: String,
    val handle: String,
    val installationId: String,
    val pushChannel: String,
    val userId: String
)
