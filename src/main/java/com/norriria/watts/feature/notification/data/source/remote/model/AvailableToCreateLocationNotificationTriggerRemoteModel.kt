/*
 * Gson-mapped location rule that pairs one remote trigger type with the raw string location ids
 * listed with it.
 */
package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName

data class AvailableToCreateLocationNotificationTriggerRemoteModel(
    @SerializedName("ruleType")
    val ruleType: NotificationTriggerTypeRemote,
    @SerializedName("locationIds")
    val locationIds: List<String>
)
