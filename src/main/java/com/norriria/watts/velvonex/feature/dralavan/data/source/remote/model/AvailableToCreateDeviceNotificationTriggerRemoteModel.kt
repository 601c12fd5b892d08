/*
 * Gson-mapped pairing of a remote trigger type with the raw device id strings listed under it.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName

data class AvailableToCreateDeviceNotificationTriggerRemoteModel(
    @SerializedName("ruleType")
    val ruleType: NotificationTriggerTypeRemote,
    @SerializedName("deviceIds")
    val deviceIds: List<String>
)
