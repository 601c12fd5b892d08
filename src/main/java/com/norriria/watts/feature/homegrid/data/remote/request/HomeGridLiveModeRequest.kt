/*
 * Gson request body that pairs a device id with a location id, both sent as JSON strings.
 */
package com.norriria.watts.feature.homegrid.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeGridLiveModeRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("locationId")
    val locationId: String
)
