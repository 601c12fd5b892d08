/*
 * Pairs a device serial number with a location ID for a Gson subscription request.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

/**
 * The JSON form of serialNumber follows Gson's handling of the SerialNumber domain type, unlike
 * the plain locationId string.
 */
@Keep
data class HomegridCreateSubscriptionRequest(
    @SerializedName("serialNumber")
    val serialNumber: SerialNumber,
    @SerializedName("locationId")
    val locationId: String,
)
