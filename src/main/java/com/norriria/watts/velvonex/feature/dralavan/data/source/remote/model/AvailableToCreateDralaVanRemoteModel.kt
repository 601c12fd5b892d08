package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Response body; device and location rules are converted separately, with no cross-checking
 * between them.
 */
data class AvailableToCreateDralaVanRemoteModel(
    @SerializedName("deviceRules")
    val deviceRules: List<AvailableToCreateDeviceNotificationTriggerRemoteModel>,
    @SerializedName("locationRules")
    val locationRules: List<AvailableToCreateLocationNotificationTriggerRemoteModel>
)
