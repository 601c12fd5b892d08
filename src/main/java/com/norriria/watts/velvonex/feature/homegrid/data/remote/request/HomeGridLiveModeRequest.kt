/*
 * Carries the device and location IDs that Gson writes out as a live mode request.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HomeGridLiveModeRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("locationId")
    val locationId: String,
)
