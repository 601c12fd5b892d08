/*
 * Gson-mapped pairing of a remote trigger type with the raw location id strings listed under it.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName

data class AvailableToCreateLocationNotificationTriggerRemoteModel(
    @SerializedName("ruleType")
    val ruleType: NotificationTriggerTypeRemote,
    @SerializedName("locationIds")
    val locationIds: List<String>
)
