/*
 * Gson-mapped device rule that pairs one remote trigger type with the raw string device ids listed
 * with it.
 */
package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName

data class AvailableToCreateDeviceNotificationTriggerRemoteModel(
    @SerializedName("ruleType")
    val ruleType: NotificationTriggerTypeRemote,
    @SerializedName("deviceIds")
    val deviceIds: List<String>
)
