/*
 * Describes an inverter by its type, with an optional network address and port.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * By default, Gson leaves a null ipAddress or port out of the JSON.
 */
@Keep
data class HomegridInverterSettingsRequest(
    @SerializedName("inverterType")
    val inverterType: String,
    @SerializedName("ipAddress")
    val ipAddress: String?,
    @SerializedName("port")
    val port: Int?,
)
