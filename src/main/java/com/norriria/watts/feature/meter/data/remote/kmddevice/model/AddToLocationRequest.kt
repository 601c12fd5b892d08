/*
 * Gson request body pairing a provider device id with a location id under capitalized JSON keys.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import com.google.gson.annotations.SerializedName

data class AddToLocationRequest(
    @SerializedName("ProviderDeviceId")
    val deviceId: String,
    @SerializedName("LocationId")
    val locationId: String
)
