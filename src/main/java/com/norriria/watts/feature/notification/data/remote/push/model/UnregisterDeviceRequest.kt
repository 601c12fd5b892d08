package com.norriria.watts.feature.notification.data.remote.push.model

/**
 * Body sent with the DELETE that removes a push registration.
 */
data class UnregisterDeviceRequest(
    val platform: String,
    val installationId: String,
    val userId: String
)
