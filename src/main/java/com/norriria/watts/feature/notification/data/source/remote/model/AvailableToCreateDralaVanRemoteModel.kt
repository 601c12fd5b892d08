package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Creatable rules arrive split into device-scoped and location-scoped lists, each mapped
 * separately.
 */
data class AvailableToCreateDralaVanRemoteModel(
    @SerializedName("deviceRules")
    val deviceRules: List<AvailableToCreateDeviceNotificationTriggerRemoteModel>,
    @SerializedName("locationRules")
    val locationRules: List<AvailableToCreateLocationNotificationTriggerRemoteModel>
)
