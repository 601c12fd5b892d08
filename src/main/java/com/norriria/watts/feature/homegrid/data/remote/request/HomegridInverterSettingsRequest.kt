/*
 * Gson request body that names an inverter type plus an optional IP address and port.
 */
package com.norriria.watts.feature.homegrid.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridInverterSettingsRequest(
    @SerializedName("inverterType")
    val inverterType: String,
    @SerializedName("ipAddress")
    val ipAddress: String?,
    @SerializedName("port")
    val port: Int?
)
